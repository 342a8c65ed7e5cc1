/*
 * Wires the confirm text of a FollowCattleTipsDialog to its onViewClicked and removes that wiring
 * on unbind. No view fields are set on the dialog, so the only state is the target and the confirm
 * view.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FollowCattleTipsDialog_ViewBinding implements Unbinder {
    private FollowCattleTipsDialog target;

    private View viewConfirm;

    @UiThread
    public FollowCattleTipsDialog_ViewBinding(final FollowCattleTipsDialog target, View source) {
        this.target = target;
        // The view is required, so binding fails at once if tv_confirm is missing from source.
        viewConfirm = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        viewConfirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target becomes null on the first unbind, so calling unbind again throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        // The listener is removed so the view no longer holds a reference back to the dialog.
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
