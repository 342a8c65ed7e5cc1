/*
 * Settings screen on AccountActivity with two actions: opening the password reset screen and
 * logging out through the presenter. The presenter comes from the shared account component, built
 * here with a SettingsModule.
 */
package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.di.component.DaggerAccountComponent;

import modules.SettingsModule;

/**
 * Settings of a logged-in user: change the login password, log out.
 */
public class SettingsActivity extends AccountActivity {

    public static void start(Context context) {
        // Adds no FLAG_ACTIVITY_NEW_TASK, unlike the start() methods that use the application
        // instance, so context should be an Activity.
        context.startActivity(new Intent(context, SettingsActivity.class));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAccountComponent.builder().appComponent(appComponent).accountModule(new SettingsModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_settings;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Opens the same screen as login's forgot-password link; it prefills the current user's
        // mobile.
        findViewById(R.id.settings_modify_password_tv).setOnClickListener(
                v -> startActivity(new Intent(this, ModifyLoginPasswordActivity.class)));
        // Logout is left entirely to the presenter; this screen does not close itself here.
        findViewById(R.id.settings_logout_btn).setOnClickListener(v -> mPresenter.logout());
    }
}
