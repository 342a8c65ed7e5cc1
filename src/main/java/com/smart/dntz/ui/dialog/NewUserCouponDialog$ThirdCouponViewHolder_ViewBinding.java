/*
 * Binds the third-party gift page holder: the coupon name and prepay text go into its fields, and
 * both the close image and the main image are wired to onViewClicked. unbind clears the fields and
 * both listeners, and may run only once.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.dntz.R;

/**
 * Binds the third-party gift page's coupon name and prepay and its two click targets.
 */
public class NewUserCouponDialog$ThirdCouponViewHolder_ViewBinding implements Unbinder {
  private NewUserCouponDialog.ThirdCouponViewHolder target;

  private View viewClose;

  private View viewImage;

  @UiThread
  public NewUserCouponDialog$ThirdCouponViewHolder_ViewBinding(
      NewUserCouponDialog.ThirdCouponViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    target.tvCouponPrepay = Utils.findRequiredViewAsType(source, R.id.tv_coupon_prepay, "field 'tvCouponPrepay'", TextView.class);
    // The close image is only a click target, so no holder field is set for it and only this
    // binding keeps it.
    view = Utils.findRequiredView(source, R.id.close_image_view, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The main image also calls onViewClicked, which gets the view itself, so the two clicks can
    // be told apart there.
    view = Utils.findRequiredView(source, R.id.image_view, "method 'onViewClicked'");
    viewImage = view;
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
    NewUserCouponDialog.ThirdCouponViewHolder target = this.target;
    // target is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCouponName = null;
    target.tvCouponPrepay = null;

    // The listeners are removed through views kept here, since the holder has no fields for them.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewImage.setOnClickListener(null);
    viewImage = null;
  }
}
