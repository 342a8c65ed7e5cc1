/*
 * Connects the dialog to its inflated layout. The constructor finds each required view by id,
 * stores it in the dialog's public fields, and routes clicks on five views to onViewClicked.
 * unbind undoes all of this and may run only once.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.dntz.R;

public class CreateOrderSuccessDialog_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is also how a second unbind is detected.
   */
  private CreateOrderSuccessDialog target;

  /**
   * These five references are kept only so unbind can remove their click listeners.
   */
  private View continueToOrderView;

  private View addOrderView;

  private View pointsMallView;

  private View integralLevelRuleView;

  private View checkOrderView;

  @UiThread
  public CreateOrderSuccessDialog_ViewBinding(CreateOrderSuccessDialog target, View source) {
    this.target = target;

    // findRequiredView throws with the quoted description when the id is absent from the layout,
    // so a renamed or removed id fails right away at bind time.
    target.mExpProgressView = Utils.findRequiredView(source, R.id.view_exp_progress, "field 'mExpProgressView'");
    target.mAvatarIv = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatarIv'", ImageView.class);
    target.mLevelTv = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mLevelTv'", TextView.class);
    target.mGrowthValueTv = Utils.findRequiredViewAsType(source, R.id.tv_growth_value, "field 'mGrowthValueTv'", TextView.class);
    target.mIntegralTv = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'mIntegralTv'", TextView.class);
    target.mExpGainTv = Utils.findRequiredViewAsType(source, R.id.tv_exp_gain, "field 'mExpGainTv'", TextView.class);
    target.mIntegralGainTv = Utils.findRequiredViewAsType(source, R.id.tv_integral_gain, "field 'mIntegralGainTv'", TextView.class);
    target.mAnotherFreeOrderIv = Utils.findRequiredViewAsType(source, R.id.another_free_order_iv, "field 'mAnotherFreeOrderIv'", ImageView.class);
    View view;
    // A single lookup serves both the field and the click binding. castView checks that the view
    // has the declared type before assigning it.
    view = Utils.findRequiredView(source, R.id.tv_continue_to_order, "field 'mContinueToOrderTv' and method 'onViewClicked'");
    target.mContinueToOrderTv = Utils.castView(view, R.id.tv_continue_to_order, "field 'mContinueToOrderTv'", TextView.class);
    continueToOrderView = view;
    // The debouncing listener drops taps that come in too close together, so one quick double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_add_order, "field 'mAddOrderCl' and method 'onViewClicked'");
    target.mAddOrderCl = Utils.castView(view, R.id.cl_add_order, "field 'mAddOrderCl'", ConstraintLayout.class);
    addOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mCountDownTv = Utils.findRequiredViewAsType(source, R.id.count_down_tv, "field 'mCountDownTv'", TextView.class);
    // The points-mall, level-rule and check-order views are bound only for clicks and have no
    // field in the dialog.
    view = Utils.findRequiredView(source, R.id.tv_points_mall, "method 'onViewClicked'");
    pointsMallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_integral_level_rule, "method 'onViewClicked'");
    integralLevelRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_order, "method 'onViewClicked'");
    checkOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateOrderSuccessDialog target = this.target;
    // Calling unbind a second time throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExpProgressView = null;
    target.mAvatarIv = null;
    target.mLevelTv = null;
    target.mGrowthValueTv = null;
    target.mIntegralTv = null;
    target.mExpGainTv = null;
    target.mIntegralGainTv = null;
    target.mAnotherFreeOrderIv = null;
    target.mContinueToOrderTv = null;
    target.mAddOrderCl = null;
    target.mCountDownTv = null;

    // Clearing the listeners removes the anonymous listeners that hold target, so the views no
    // longer keep the dialog alive.
    continueToOrderView.setOnClickListener(null);
    continueToOrderView = null;
    addOrderView.setOnClickListener(null);
    addOrderView = null;
    pointsMallView.setOnClickListener(null);
    pointsMallView = null;
    integralLevelRuleView.setOnClickListener(null);
    integralLevelRuleView = null;
    checkOrderView.setOnClickListener(null);
    checkOrderView = null;
  }
}
