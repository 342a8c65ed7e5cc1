/*
 * Binds TradeFragment's view fields to views found by id in the inflated layout and routes login
 * button clicks to target.onLoginViewClick. The constructor throws if a required id is missing or
 * holds a view of another class, so the layout must contain all eight ids. unbind nulls those
 * fields and removes the button's listener, leaving the fragment without view references. A
 * binding can be unbound only once; a second call throws IllegalStateException.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.dntz.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TradeFragment_ViewBinding implements Unbinder {
    private TradeFragment target;
    /**
     * Raw button view, kept so unbind can detach its listener.
     */
    private View viewLoginBtn;

    @UiThread
    public TradeFragment_ViewBinding(final TradeFragment target, View source) {
        this.target = target;

        View view;
        // Looked up without a type check because the field is declared as plain View.
        target.mStatusBarView = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mStatusBarView'");
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.notLoginViewPager = Utils.findRequiredViewAsType(source, R.id.not_login_view_pager, "field 'notLoginViewPager'", ViewPager.class);
        target.notLoginLayout = Utils.findRequiredViewAsType(source, R.id.not_login_layout, "field 'notLoginLayout'", ConstraintLayout.class);
        target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.pager_indicator, "field 'pagerIndicator'", MagicIndicator.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        // Looked up once as a View, then cast for the field and reused for the click listener.
        view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onLoginViewClick'");
        target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", AppCompatButton.class);
        viewLoginBtn = view;
        // Debouncing drops rapid repeat taps so one tap starts one login.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLoginViewClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TradeFragment target = this.target;
        // target is cleared before the fields, so the check guards against double unbinding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStatusBarView = null;
        target.mMagicIndicator = null;
        target.mViewPager = null;
        target.notLoginViewPager = null;
        target.notLoginLayout = null;
        target.pagerIndicator = null;
        target.coordinatorLayout = null;
        target.loginBtn = null;

        // Removing the listener drops the last reference from the button back to the fragment
        // through the anonymous listener.
        viewLoginBtn.setOnClickListener(null);
        viewLoginBtn = null;
    }
}
