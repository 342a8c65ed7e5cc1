/*
 * Holds what the account screens share: reading a field's trimmed text, wiring the send-code
 * button to the presenter, showing messages as toasts, and closing with RESULT_OK once the
 * presenter reports success.
 */
package com.smart.dntz.ui.activity;

import android.widget.TextView;

import cn.smart.base.utils.ToastUtils;

import com.jess.arms.base.BaseActivity;
import com.smart.dntz.R;
import com.smart.dntz.mvp.presenter.AccountPresenter;

import contract.AccountContract;

/**
 * The base of the account screens: their fields share ids (mobile_et, password_et, check_code_et,
 * send_code_tv, submit_btn).
 */
public abstract class AccountActivity extends BaseActivity<AccountPresenter> implements AccountContract.View {

    protected String text(int id) {
        // Casts to TextView, so the id must name one, and the text comes back trimmed.
        return ((TextView) findViewById(id)).getText().toString().trim();
    }

    // The send-code button sends a code of the given type to the mobile typed in.
    protected void sendCheckCodeOnClick(String type) {
        // The mobile is read at click time, not when the listener is set.
        findViewById(R.id.send_code_tv).setOnClickListener(v -> mPresenter.sendCheckCode(text(R.id.mobile_et), type));
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onSuccess() {
        setResult(RESULT_OK);
        finish();
    }
}
