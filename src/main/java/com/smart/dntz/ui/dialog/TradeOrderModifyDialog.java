/*
 * Opens a dialog with two number fields that start out holding the bean's current take-profit and
 * stop-loss prices. Confirm parses both fields, hands them to the listener, then closes the
 * dialog. The dialog has to be opened through show, because show sets the bean and listener that
 * initView reads.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.BaseDialog;
import com.smart.dntz.R;
import com.smart.dntz.bean.HoldPositionBean;

import java.math.BigDecimal;

/**
 * Sets a hold position's take-profit and stop-loss; an empty field removes it.
 */
public class TradeOrderModifyDialog extends BaseDialog {
    private HoldPositionBean bean;
    private TradeOrderModifyListener listener;

    public interface TradeOrderModifyListener {
        void onProfitLossModified(HoldPositionBean bean, BigDecimal profit, BigDecimal loss);
    }

    /**
     * Both fields are set before the dialog is shown, so initView can read them; bean and listener
     * must be non-null because initView and the confirm click dereference both.
     */
    public static void show(FragmentManager fm, HoldPositionBean bean, TradeOrderModifyListener listener) {
        TradeOrderModifyDialog dialog = new TradeOrderModifyDialog();
        dialog.bean = bean;
        dialog.listener = listener;
        dialog.show(fm, "TradeOrderModifyDialog");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_order_modify;
    }

    @Override
    public void initView() {
        ((TextView) requireView().findViewById(R.id.order_modify_title)).setText(R.string.set_profit_loss);
        EditText tp = edit(requireView(), R.id.order_modify_tp, bean.getTpPrice());
        EditText sl = edit(requireView(), R.id.order_modify_sl, bean.getSlPrice());
        requireView().findViewById(R.id.order_modify_confirm).setOnClickListener(v -> {
            // A field left empty, or holding text that is not a number, reaches the listener as
            // null; dismiss runs after the listener returns.
            listener.onProfitLossModified(bean, decimal(tp), decimal(sl));
            dismiss();
        });
    }

    @Override
    public void initDialog() {
    }

    /** The field, shown and holding the value. */
    static EditText edit(View root, int id, BigDecimal value) {
        EditText edit = root.findViewById(id);
        edit.setVisibility(View.VISIBLE);
        // A null price leaves the field empty. toPlainString avoids exponent notation, so a value
        // of 1E+3 shows as 1000 and parses back the same.
        edit.setText(value == null ? null : value.toPlainString());
        return edit;
    }

    /** The typed number, or null when empty or not a number. */
    static BigDecimal decimal(EditText edit) {
        try {
            // Trim strips surrounding spaces, so " 12.5 " gives 12.5; empty text also makes the
            // constructor throw NumberFormatException, which is caught below.
            return new BigDecimal(edit.getText().toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
