/*
 * Sends the OK and cancel buttons of a GoToAlipayAppDialog to its onViewClicked and removes both
 * listeners on unbind. No target field is kept.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.dntz.R;

/**
 * ButterKnife's binding, written by hand: the OK and cancel clicks.
 */
public class GoToAlipayAppDialog_ViewBinding implements Unbinder {
    private View okView;
    private View cancelView;

    public GoToAlipayAppDialog_ViewBinding(GoToAlipayAppDialog target, View source) {
        // One listener object serves both buttons, and each click passes the tapped view to
        // onViewClicked.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        };
        okView = Utils.findRequiredView(source, R.id.ok_btn, "method 'onViewClicked'");
        okView.setOnClickListener(click);
        cancelView = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClicked'");
        cancelView.setOnClickListener(click);
    }

    @Override
    public void unbind() {
        // With no target field, a null okView is what marks the bindings as already cleared, so a
        // second unbind throws.
        if (okView == null) throw new IllegalStateException("Bindings already cleared.");
        okView.setOnClickListener(null);
        cancelView.setOnClickListener(null);
        okView = null;
        cancelView = null;
    }
}
