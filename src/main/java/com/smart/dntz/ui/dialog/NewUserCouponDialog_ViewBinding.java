/*
 * Writes the dialog's four ViewStub fields for the new-user coupon, logged-out, third-party gift
 * and outside-trading-time pages. There are no click bindings, so unbind only nulls the four
 * fields and may run only once.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.dntz.R;

/**
 * Binds the dialog's four page stubs; each page binds its own views once inflated.
 */
public class NewUserCouponDialog_ViewBinding implements Unbinder {
  private NewUserCouponDialog target;

  @UiThread
  public NewUserCouponDialog_ViewBinding(NewUserCouponDialog target, View source) {
    this.target = target;

    // The stubs are found as required views, so binding has to happen before any of them is
    // inflated, because an inflated ViewStub is replaced in the layout.
    target.mNewUserCouponViewStub = Utils.findRequiredViewAsType(source, R.id.stub_new_user_coupon, "field 'mNewUserCouponViewStub'", ViewStub.class);
    target.mUnloginPageViewStub = Utils.findRequiredViewAsType(source, R.id.stub_home_unlogin_page, "field 'mUnloginPageViewStub'", ViewStub.class);
    target.mThirdCouponViewStub = Utils.findRequiredViewAsType(source, R.id.coupon_third_give_view_stub, "field 'mThirdCouponViewStub'", ViewStub.class);
    target.mUnTradeTimeViewStub = Utils.findRequiredViewAsType(source, R.id.un_trade_time_view_stub, "field 'mUnTradeTimeViewStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUserCouponDialog target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the stub references are cleared here; views already inflated from them are not touched.
    target.mNewUserCouponViewStub = null;
    target.mUnloginPageViewStub = null;
    target.mThirdCouponViewStub = null;
    target.mUnTradeTimeViewStub = null;
  }
}
