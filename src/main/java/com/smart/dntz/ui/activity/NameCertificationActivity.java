/*
 * Real-name verification screen. initData() wires each button to the presenter and asks for the
 * stored real-name info. showRealNameInfo() then shows either the form, when the info is null, or
 * the verified summary with its reset button. The bank name arrives separately through
 * showBankName() after the card check. Each field is read, trimmed, by text() at the moment its
 * button is tapped.
 */
package com.smart.dntz.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.smart.base.utils.ToastUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.RealNameInfo;
import com.smart.dntz.di.component.DaggerNameCertificationComponent;
import com.smart.dntz.mvp.presenter.NameCertificationPresenter;

import contract.NameCertificationContract;
import modules.NameCertificationModule;

/**
 * 实名认证: the form (name, ID card, bank card and its bank, SMS code) until verified, then the
 * verified real name with a reset.
 */
public class NameCertificationActivity extends BaseActivity<NameCertificationPresenter> implements NameCertificationContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNameCertificationComponent.builder().appComponent(appComponent)
                .nameCertificationModule(new NameCertificationModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_name_certification;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.mine_title_tv)).setText(R.string.mine_real_name);
        findViewById(R.id.mine_back_tv).setOnClickListener(v -> finish());
        // Checks the card number as currently typed; the matching bank name comes back through
        // showBankName().
        findViewById(R.id.real_name_verify_card_tv).setOnClickListener(v -> mPresenter.verifyBankCard(text(R.id.bank_card_et)));
        findViewById(R.id.send_code_tv).setOnClickListener(v -> mPresenter.sendCheckCode());
        // Submit sends name, ID card, bank card and code in that order; the bank name shown on
        // screen is not sent.
        findViewById(R.id.real_name_submit_btn).setOnClickListener(v -> mPresenter.verify(text(R.id.real_name_et),
                text(R.id.id_card_et), text(R.id.bank_card_et), text(R.id.check_code_et)));
        findViewById(R.id.real_name_reset_btn).setOnClickListener(v -> mPresenter.reset());
        // Requested after all listeners are set, so the form is fully wired by the time either
        // layout appears.
        mPresenter.requestRealNameInfo();
    }

    private String text(int id) {
        // Only outer whitespace is trimmed: " 6222 1234 " becomes "6222 1234".
        return ((TextView) findViewById(id)).getText().toString().trim();
    }

    @Override
    public void showRealNameInfo(RealNameInfo info) {
        // Exactly one of the two layouts is visible: null info shows the form, anything else shows
        // the summary.
        findViewById(R.id.real_name_form_layout).setVisibility(info == null ? View.VISIBLE : View.GONE);
        findViewById(R.id.real_name_info_layout).setVisibility(info == null ? View.GONE : View.VISIBLE);
        if (info != null) {
            ((TextView) findViewById(R.id.real_name_info_tv)).setText(getString(R.string.real_name_info,
                    info.getRealName(), info.getIdCard(), info.getBankName(), info.getBankCardNum()));
        }
    }

    @Override
    public void showBankName(String bankName) {
        ((TextView) findViewById(R.id.real_name_bank_tv)).setText(bankName);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
    }
}
