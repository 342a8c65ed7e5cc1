/*
 * Connects a FirstRechargeCompleteDialog to its layout. The points view goes into the dialog's
 * field, and the make-money image is wired to onViewClicked. unbind reverses both steps and may
 * run only once.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.dntz.R;

/**
 * ButterKnife's binding, written by hand: the points text and the "make money" click.
 */
public class FirstRechargeCompleteDialog_ViewBinding implements Unbinder {
    private FirstRechargeCompleteDialog target;
    private View makeMoneyView;

    public FirstRechargeCompleteDialog_ViewBinding(FirstRechargeCompleteDialog target, View source) {
        this.target = target;
        // A required lookup fails if tv_integral is missing from the layout or is not a TextView.
        target.mIntegralTv = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'mIntegralTv'", TextView.class);
        makeMoneyView = Utils.findRequiredView(source, R.id.iv_make_money, "method 'onViewClicked'");
        makeMoneyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before target is set to null, since after that there is nothing
        // left to reach it through.
        target.mIntegralTv = null;
        target = null;
        // makeMoneyView is kept so its listener can be removed here; the dialog itself holds no
        // field for it.
        makeMoneyView.setOnClickListener(null);
        makeMoneyView = null;
    }
}
