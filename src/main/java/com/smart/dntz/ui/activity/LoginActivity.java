/*
 * Login screen built on AccountActivity. It toggles between password entry and SMS-code entry, and
 * submit calls the presenter method for the current mode. It also opens registration and the
 * password reset screen. smsMode is its only state and changes only through showSmsMode(), which
 * also swaps the visible field and the toggle's label. A registration that comes back with
 * RESULT_OK is handled like a login and ends through onSuccess().
 */
package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.App;
import com.smart.dntz.R;
import com.smart.dntz.di.component.DaggerAccountComponent;

import contract.AccountContract;
import modules.LoginModule;

/**
 * Login by mobile and password or by mobile and SMS code; closes with RESULT_OK once logged in,
 * also after a registration started here.
 */
public class LoginActivity extends AccountActivity {
    // The place that asked for login, e.g. "首页-顶部-未登录".
    private static final String EXTRA_SOURCE = "source";
    /**
     * Lets onActivityResult() pick out the registration result from any other result.
     */
    private static final int REQUEST_REGISTER = 1;
    /**
     * True while the SMS-code row is shown; the submit listener reads it to choose the login call.
     */
    private boolean smsMode;

    public static void launch(String source) {
        // FLAG_ACTIVITY_NEW_TASK is needed because the intent is started from the application
        // instance.
        App.getInstance().startActivity(intent(App.getInstance(), source).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void launchForResult(Fragment fragment, int requestCode, String source) {
        // The result goes back to the given fragment under requestCode, not to an Activity.
        fragment.startActivityForResult(intent(fragment.getContext(), source), requestCode);
    }

    private static Intent intent(Context context, String source) {
        return new Intent(context, LoginActivity.class).putExtra(EXTRA_SOURCE, source);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Uses the same DaggerAccountComponent as the other account screens; only the module
        // passed in differs.
        DaggerAccountComponent.builder().appComponent(appComponent).accountModule(new LoginModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sets up the inherited send-code button with the login code type from AccountContract.
        sendCheckCodeOnClick(AccountContract.CODE_LOGIN);
        // Each tap flips the mode: password becomes SMS and SMS becomes password.
        findViewById(R.id.login_mode_tv).setOnClickListener(v -> showSmsMode(!smsMode));
        findViewById(R.id.submit_btn).setOnClickListener(v -> {
            if (smsMode) {
                mPresenter.loginBySmsCode(text(R.id.mobile_et), text(R.id.check_code_et));
            } else {
                mPresenter.loginByPassword(text(R.id.mobile_et), text(R.id.password_et));
            }
        });
        findViewById(R.id.login_register_tv).setOnClickListener(
                v -> startActivityForResult(new Intent(this, RegisterActivity.class), REQUEST_REGISTER));
        findViewById(R.id.login_forget_tv).setOnClickListener(
                v -> startActivity(new Intent(this, ModifyLoginPasswordActivity.class)));
        // Called last so the field visibility and label match smsMode from the start, whatever the
        // layout's defaults are.
        showSmsMode(false);
    }

    private void showSmsMode(boolean sms) {
        smsMode = sms;
        findViewById(R.id.password_et).setVisibility(sms ? View.GONE : View.VISIBLE);
        findViewById(R.id.check_code_layout).setVisibility(sms ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.login_mode_tv)).setText(sms ? R.string.login_by_password : R.string.login_by_sms);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The super call keeps the base class's result handling, including any passing of results
        // on to fragments.
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful registration started here counts; a cancelled one leaves the login
        // form open.
        if (requestCode == REQUEST_REGISTER && resultCode == RESULT_OK) {
            onSuccess();
        }
    }
}
