/*
 * Connects the logged-out coupon page holder to its inflated layout and sends that page's clicks
 * back to the holder. The constructor looks up each required view by id, casts it to its declared
 * type and stores it in a public field of the holder. The rise panel, fall panel, place-order
 * button and close icon each get a debouncing listener that calls holder.onViewClicked. Those four
 * views are also kept here so that unbind can detach their listeners. unbind may run only once; a
 * second call throws.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.dntz.R;

public class NewUserCouponDialog$UnLoginPageViewHolder_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null means the bindings have been cleared.
   */
  private NewUserCouponDialog.UnLoginPageViewHolder target;

  /**
   * This and the three view fields below are kept only so unbind can remove their click listeners;
   * the holder does not get a field for the close icon.
   */
  private View viewBuyRise;

  private View viewBuyFall;

  private View viewPlaceOrder;

  private View viewClose;

  @UiThread
  public NewUserCouponDialog$UnLoginPageViewHolder_ViewBinding(
      NewUserCouponDialog.UnLoginPageViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this id, and the message names the
    // field, so a layout missing any of these ids fails here at bind time.
    target.mCouponMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'mCouponMoneyTv'", TextView.class);
    target.mProductNameTv = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mProductNameTv'", TextView.class);
    target.mProductPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'mProductPriceTv'", TextView.class);
    target.mProductRateTv = Utils.findRequiredViewAsType(source, R.id.tv_product_rate, "field 'mProductRateTv'", TextView.class);
    target.mProductChangeTv = Utils.findRequiredViewAsType(source, R.id.tv_product_change, "field 'mProductChangeTv'", TextView.class);
    // The view is looked up once and used twice: cast into the holder's field and given the click
    // listener below.
    view = Utils.findRequiredView(source, R.id.csl_buy_rise, "field 'mBuyRiseCsl' and method 'onViewClicked'");
    target.mBuyRiseCsl = Utils.castView(view, R.id.csl_buy_rise, "field 'mBuyRiseCsl'", ConstraintLayout.class);
    viewBuyRise = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so onViewClicked does not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.csl_buy_fall, "field 'mBuyFallCsl' and method 'onViewClicked'");
    target.mBuyFallCsl = Utils.castView(view, R.id.csl_buy_fall, "field 'mBuyFallCsl'", ConstraintLayout.class);
    viewBuyFall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBuyRiseTv = Utils.findRequiredViewAsType(source, R.id.tv_buy_rise, "field 'mBuyRiseTv'", TextView.class);
    target.mBuyFallTv = Utils.findRequiredViewAsType(source, R.id.tv_buy_fall, "field 'mBuyFallTv'", TextView.class);
    target.mRiseSelectIv = Utils.findRequiredViewAsType(source, R.id.iv_rise_select, "field 'mRiseSelectIv'", ImageView.class);
    target.mFallSelectIv = Utils.findRequiredViewAsType(source, R.id.iv_fall_select, "field 'mFallSelectIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_place_order, "field 'mPlaceOrderTv' and method 'onViewClicked'");
    target.mPlaceOrderTv = Utils.castView(view, R.id.tv_place_order, "field 'mPlaceOrderTv'", TextView.class);
    viewPlaceOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close icon has only a click handler and no field on the holder, so unbind has nothing to
    // null for it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUserCouponDialog.UnLoginPageViewHolder target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCouponMoneyTv = null;
    target.mProductNameTv = null;
    target.mProductPriceTv = null;
    target.mProductRateTv = null;
    target.mProductChangeTv = null;
    target.mBuyRiseCsl = null;
    target.mBuyFallCsl = null;
    target.mBuyRiseTv = null;
    target.mBuyFallTv = null;
    target.mRiseSelectIv = null;
    target.mFallSelectIv = null;
    target.mPlaceOrderTv = null;

    // Each anonymous listener keeps the holder it was created with even after this.target is
    // nulled, so removing the listeners is what lets the views stop referring to the holder.
    viewBuyRise.setOnClickListener(null);
    viewBuyRise = null;
    viewBuyFall.setOnClickListener(null);
    viewBuyFall = null;
    viewPlaceOrder.setOnClickListener(null);
    viewPlaceOrder = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
