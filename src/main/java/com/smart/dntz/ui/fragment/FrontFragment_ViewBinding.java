/*
 * Wires FrontFragment's views from a root view. Each field is found by id and checked to be
 * present and of the expected type. Four ids share one debounced click handler that forwards to
 * target.onViewClicked. unbind reverses all of this, nulling the fields and detaching the
 * listeners, and may run only once per binding.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.dntz.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds FrontFragment's seven view fields and sends the four clickable views to onViewClicked.
 */
public class FrontFragment_ViewBinding implements Unbinder {
    /**
     * This order matches clickViews, so unbind clears exactly the views bound here; avatar_iv and
     * front_notice_title_tv are also bound as fields.
     */
    private static final int[] CLICKS = {R.id.avatar_iv, R.id.service_iv, R.id.front_notice_title_tv, R.id.front_notice_close_iv};
    private FrontFragment target;
    private final View[] clickViews = new View[CLICKS.length];

    @UiThread
    public FrontFragment_ViewBinding(final FrontFragment target, View source) {
        this.target = target;

        target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", ImageView.class);
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.redPointIv = Utils.findRequiredViewAsType(source, R.id.red_point_iv, "field 'redPointIv'", ImageView.class);
        target.mFrontNoticeLayout = Utils.findRequiredViewAsType(source, R.id.front_notice_layout, "field 'mFrontNoticeLayout'", ConstraintLayout.class);
        target.mNoticeTitleTv = Utils.findRequiredViewAsType(source, R.id.front_notice_title_tv, "field 'mNoticeTitleTv'", TextView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mStatusBarView = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mStatusBarView'");
        for (int i = 0; i < CLICKS.length; i++) {
            clickViews[i] = Utils.findRequiredView(source, CLICKS[i], "method 'onViewClicked'");
            // DebouncingOnClickListener ignores repeat clicks arriving in quick succession, so a
            // double tap reaches onViewClicked once.
            clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // The clicked view itself is passed on, so onViewClicked can tell the four
                    // apart by id.
                    target.onViewClicked(v);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        FrontFragment target = this.target;
        // target doubles as the bound flag: a second unbind finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.avatarIv = null;
        target.mMagicIndicator = null;
        target.redPointIv = null;
        target.mFrontNoticeLayout = null;
        target.mNoticeTitleTv = null;
        target.mViewPager = null;
        target.mStatusBarView = null;
        // Listeners are removed before the views are dropped, so a later click no longer reaches
        // the old fragment.
        for (int i = 0; i < clickViews.length; i++) {
            clickViews[i].setOnClickListener(null);
            clickViews[i] = null;
        }
    }
}
