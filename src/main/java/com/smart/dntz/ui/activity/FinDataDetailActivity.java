/*
 * Shows the detail of one data item chosen by an int id. start() launches the screen with the id
 * as an extra. initData() sets the title and back button, then asks the presenter for the detail.
 * The presenter answers through showDetail(), which fills the name and content, or through
 * showMessage(), which shows a toast. setupActivityComponent() must inject mPresenter before
 * initData() uses it.
 */
package com.smart.dntz.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.App;
import com.smart.dntz.R;
import com.smart.dntz.bean.DataDetailBean;
import com.smart.dntz.di.component.DaggerFinDataDetailComponent;
import com.smart.dntz.mvp.presenter.FinDataDetailPresenter;

import cn.smart.base.utils.ToastUtils;
import contract.FinDataDetailContract;
import modules.FinDataDetailModule;

/**
 * One data grid item: its name and what it means.
 */
public class FinDataDetailActivity extends BaseActivity<FinDataDetailPresenter> implements FinDataDetailContract.View {
    /**
     * Key shared by start() and initData(); if the two strings differ, the id arrives as the
     * default 0.
     */
    private static final String EXTRA_ID = "id";

    public static void start(int id) {
        // Launched from the application instance, not from an Activity, so FLAG_ACTIVITY_NEW_TASK
        // is needed for startActivity to accept the intent.
        App.getInstance().startActivity(new Intent(App.getInstance(), FinDataDetailActivity.class)
                .putExtra(EXTRA_ID, id).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module gets this activity so the presenter it builds can call back into showDetail()
        // and showMessage().
        DaggerFinDataDetailComponent.builder().appComponent(appComponent)
                .finDataDetailModule(new FinDataDetailModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_info_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.info_detail_title_tv)).setText(R.string.fin_data_detail);
        findViewById(R.id.info_detail_back_tv).setOnClickListener(v -> finish());
        // A missing extra reads as 0, and that 0 goes to the presenter as is.
        mPresenter.requestDetail(getIntent().getIntExtra(EXTRA_ID, 0));
    }

    @Override
    public void showDetail(DataDetailBean detail) {
        ((TextView) findViewById(R.id.info_detail_name_tv)).setText(detail.getName());
        ((TextView) findViewById(R.id.info_detail_content_tv)).setText(detail.getContent());
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
    }
}
