/*
 * Binds the views of the new-user coupon page holder. The constructor fills the holder's fields
 * for the product name, price, rate, tips, the rise and fall marks and percentages, and the
 * place-order, rise and fall controls. It also gives the place-order, buy-rise and buy-fall views
 * each their own debouncing listener that calls onViewClicked. unbind nulls every field, removes
 * the three listeners and may run only once.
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

/**
 * Binds the coupon order page's views and sends rise, fall and place order to onViewClicked.
 */
public class NewUserCouponDialog$NewUserCouponViewHolder_ViewBinding implements Unbinder {
  private NewUserCouponDialog.NewUserCouponViewHolder target;

  private View viewBuyRise;

  private View viewBuyFall;

  private View viewPlaceOrder;

  @UiThread
  public NewUserCouponDialog$NewUserCouponViewHolder_ViewBinding(
      NewUserCouponDialog.NewUserCouponViewHolder target, View source) {
    this.target = target;

    View view;
    target.mProductNameTv = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mProductNameTv'", TextView.class);
    target.mProductPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'mProductPriceTv'", TextView.class);
    target.mProductRateTv = Utils.findRequiredViewAsType(source, R.id.tv_product_rate, "field 'mProductRateTv'", TextView.class);
    target.mTipsOneTv = Utils.findRequiredViewAsType(source, R.id.tv_tips_one, "field 'mTipsOneTv'", TextView.class);
    target.mRiseSelectIv = Utils.findRequiredViewAsType(source, R.id.iv_rise_select, "field 'mRiseSelectIv'", ImageView.class);
    target.mFallSelectIv = Utils.findRequiredViewAsType(source, R.id.iv_fall_select, "field 'mFallSelectIv'", ImageView.class);
    // This view is both a field and a click target, so it is found once as a plain View and then
    // cast. The cast fails if tv_place_order is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_place_order, "field 'mPlaceOrderTv' and method 'onViewClicked'");
    target.mPlaceOrderTv = Utils.castView(view, R.id.tv_place_order, "field 'mPlaceOrderTv'", TextView.class);
    // The plain View reference is kept so unbind can remove its listener without going through the
    // holder field, which unbind has already cleared by then.
    viewPlaceOrder = view;
    // Each clickable view gets its own listener, and all of them call onViewClicked with the
    // tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view variable is reused for the next lookup, and the rise container must be a
    // ConstraintLayout for the cast to succeed.
    view = Utils.findRequiredView(source, R.id.csl_buy_rise, "field 'mBuyRiseCsl' and method 'onViewClicked'");
    target.mBuyRiseCsl = Utils.castView(view, R.id.csl_buy_rise, "field 'mBuyRiseCsl'", ConstraintLayout.class);
    viewBuyRise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same find, cast, keep and listen steps as for rise, applied to the fall container.
    view = Utils.findRequiredView(source, R.id.csl_buy_fall, "field 'mBuyFallCsl' and method 'onViewClicked'");
    target.mBuyFallCsl = Utils.castView(view, R.id.csl_buy_fall, "field 'mBuyFallCsl'", ConstraintLayout.class);
    viewBuyFall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views are display only and get no listener.
    target.mBuyRisePercentTv = Utils.findRequiredViewAsType(source, R.id.tv_buy_rise_percent, "field 'mBuyRisePercentTv'", TextView.class);
    target.mBuyFallPercentTv = Utils.findRequiredViewAsType(source, R.id.tv_buy_fall_percent, "field 'mBuyFallPercentTv'", TextView.class);
    target.mBuyFallTv = Utils.findRequiredViewAsType(source, R.id.tv_buy_fall, "field 'mBuyFallTv'", TextView.class);
    target.mBuyRiseTv = Utils.findRequiredViewAsType(source, R.id.tv_buy_rise, "field 'mBuyRiseTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUserCouponDialog.NewUserCouponViewHolder target = this.target;
    // A second unbind throws, because target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, including the three click views, which are
    // also held below.
    target.mProductNameTv = null;
    target.mProductPriceTv = null;
    target.mProductRateTv = null;
    target.mTipsOneTv = null;
    target.mRiseSelectIv = null;
    target.mFallSelectIv = null;
    target.mPlaceOrderTv = null;
    target.mBuyRiseCsl = null;
    target.mBuyFallCsl = null;
    target.mBuyRisePercentTv = null;
    target.mBuyFallPercentTv = null;
    target.mBuyFallTv = null;
    target.mBuyRiseTv = null;

    // The listeners are removed through the views kept in this binding, since the holder fields
    // are already null.
    viewPlaceOrder.setOnClickListener(null);
    viewPlaceOrder = null;
    viewBuyRise.setOnClickListener(null);
    viewBuyRise = null;
    viewBuyFall.setOnClickListener(null);
    viewBuyFall = null;
  }
}
