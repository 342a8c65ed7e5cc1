/*
 * Registration screen on AccountActivity. The send-code button requests a registration-type SMS
 * code. Submit passes mobile, password, code and invite code to the presenter, using the shared
 * account component with a RegisterModule.
 */
package com.smart.dntz.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.di.component.DaggerAccountComponent;

import contract.AccountContract;
import modules.RegisterModule;

/**
 * Registers a mobile (with an invite code when one is typed) and logs it in; closes with RESULT_OK.
 */
public class RegisterActivity extends AccountActivity {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAccountComponent.builder().appComponent(appComponent).accountModule(new RegisterModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The code type tells the inherited send-code handling that the code is for registration.
        sendCheckCodeOnClick(AccountContract.CODE_REGISTER);
        // The argument order is mobile, password, code, invite code, and all values are read when
        // submit is tapped.
        findViewById(R.id.submit_btn).setOnClickListener(v -> mPresenter.register(text(R.id.mobile_et),
                text(R.id.password_et), text(R.id.check_code_et), text(R.id.register_invite_code_et)));
    }
}
