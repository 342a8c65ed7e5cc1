/*
 * Connects the non-trading page holder to its layout through a single click binding: the image
 * with id untrade_time_iv gets a debouncing listener that calls holder.onViewClicked. No fields
 * are set on the holder, so unbind only detaches that listener, and it throws if it is called a
 * second time.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.dntz.R;

public class NewUserCouponDialog$UnTradeTimeViewHolder_ViewBinding implements Unbinder {
  private NewUserCouponDialog.UnTradeTimeViewHolder target;

  private View viewUntradeTime;

  @UiThread
  public NewUserCouponDialog$UnTradeTimeViewHolder_ViewBinding(
      NewUserCouponDialog.UnTradeTimeViewHolder target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if the inflated page has no view with this id.
    view = Utils.findRequiredView(source, R.id.untrade_time_iv, "method 'onViewClicked'");
    viewUntradeTime = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // The listener still refers to the holder, so it is removed here and not only dropped with the
    // field.
    viewUntradeTime.setOnClickListener(null);
    viewUntradeTime = null;
  }
}
