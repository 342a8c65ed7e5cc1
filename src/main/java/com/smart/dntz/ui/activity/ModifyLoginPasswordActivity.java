/*
 * Sets a new login password with an SMS code. The mobile field starts with the current user's
 * mobile. The send-code button requests a reset-type code, and submit hands the typed mobile, code
 * and new password to the presenter. Injection uses the shared account component with a
 * ModifyLoginPasswordModule.
 */
package com.smart.dntz.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.di.component.DaggerAccountComponent;
import com.smart.dntz.manager.UserManager;

import contract.AccountContract;
import modules.ModifyLoginPasswordModule;

/**
 * Sets a new login password with an SMS code: from settings for the user's own mobile, from login
 * for a forgotten password.
 */
public class ModifyLoginPasswordActivity extends AccountActivity {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAccountComponent.builder().appComponent(appComponent).accountModule(new ModifyLoginPasswordModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_modify_login_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.mobile_et)).setText(UserManager.getInstance().getUser().getMobile());
        sendCheckCodeOnClick(AccountContract.CODE_RESET_PASSWORD);
        // The arguments are in the order mobile, code, password; RegisterActivity passes the
        // password before the code.
        findViewById(R.id.submit_btn).setOnClickListener(v -> mPresenter.resetPassword(text(R.id.mobile_et),
                text(R.id.check_code_et), text(R.id.password_et)));
    }
}
