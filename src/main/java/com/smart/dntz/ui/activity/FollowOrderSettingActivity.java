/*
 * Edits the follow settings. initData() binds the push switch and the lots field, wires back and
 * save, and then asks the presenter for the stored values. Those values come back through
 * showSetting() into the same two views. Save reads both views at tap time and hands them to the
 * presenter, so what is sent is whatever the user last left on screen.
 */
package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.smart.base.utils.ToastUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.FollowOrderSettingInfo;
import com.smart.dntz.di.component.DaggerFollowOrderSettingComponent;
import com.smart.dntz.mvp.presenter.FollowOrderSettingPresenter;

import contract.FollowOrderSettingContract;
import modules.FollowOrderSettingModule;

/**
 * Follow settings: push of the masters' order signals on or off, and the lots of each followed
 * order.
 */
public class FollowOrderSettingActivity extends BaseActivity<FollowOrderSettingPresenter> implements FollowOrderSettingContract.View {
    /**
     * Bound in initData(); showSetting() and the save listener both depend on it being set first.
     */
    private CompoundButton mPushSw;
    private TextView mNumEt;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FollowOrderSettingActivity.class));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFollowOrderSettingComponent.builder()
                .appComponent(appComponent)
                .followOrderSettingModule(new FollowOrderSettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_follow_order_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPushSw = findViewById(R.id.follow_setting_push_sw);
        mNumEt = findViewById(R.id.follow_setting_num_et);
        findViewById(R.id.follow_setting_back_iv).setOnClickListener(v -> finish());
        // The values are read when the button is tapped, not when the listener is set, so edits
        // after loading are included.
        findViewById(R.id.follow_setting_save_btn).setOnClickListener(v -> {
            String num = mNumEt.getText().toString().trim();
            // The text is trimmed before use and an empty field is sent as 0 lots. For example, "
            // 3 " becomes "3" and is sent as 3, and "" is sent as 0.
            mPresenter.saveSetting(mPushSw.isChecked(), num.isEmpty() ? 0 : Integer.parseInt(num));
        });
        // Requested only after the views are bound, so showSetting() always finds both fields
        // ready.
        mPresenter.requestSetting();
    }

    @Override
    public void showSetting(FollowOrderSettingInfo info) {
        mPushSw.setChecked(info.isFollowPush());
        // Shown as decimal text, so a stored 0 appears as "0" rather than an empty field.
        mNumEt.setText(String.valueOf(info.getFollowNum()));
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
    }
}
