/*
 * Congratulates on a first recharge. The tips argument is shown as given, then replaced by just
 * the first run of digits, formatted by AmountFormatUtils. The single button switches to the
 * transaction tab and closes.
 */
package com.smart.dntz.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseDialog;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.utils.AmountFormatUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 首次充值完成弹框
 */
public class FirstRechargeCompleteDialog extends BaseDialog {

    private static final String TIPS_KEY = "tips";

    @BindView(R.id.tv_integral)
    public TextView mIntegralTv;

    private String tips;

    public static void showWithTips(String tips, FragmentManager fm) {
        FirstRechargeCompleteDialog f = new FirstRechargeCompleteDialog();
        Bundle args = new Bundle();
        args.putString(TIPS_KEY, tips);
        f.setArguments(args);

        f.show(fm, "FirstRechargeCompleteDialog");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_first_recharge_complete;
    }

    @OnClick({R.id.iv_make_money})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_make_money) {
            MainActivity.switchTab(MainActivity.TAB_TRANSACTION);
            dismiss();
        }
    }

    @Override
    public void initView() {
        // For a tips text such as "got 1500 points", the first digit run "1500" is parsed and
        // formatted. With no digits the full tips text stays.
        tips = getArguments().getString(TIPS_KEY);
        mIntegralTv.setText(tips);

        try {
            Pattern p = Pattern.compile("\\d+");
            Matcher matcher = p.matcher(tips);
            if (matcher.find()) {
                String amountStr = matcher.group();
                int amount = Integer.parseInt(amountStr);

                amountStr = TextUtils.isEmpty(amountStr) ? "" : AmountFormatUtils.format(amount);
                mIntegralTv.setText(amountStr);
            }
        } catch (Exception e) {
            mIntegralTv.setText("金额");
        }
    }

    @Override
    public void initDialog() {

    }
}
