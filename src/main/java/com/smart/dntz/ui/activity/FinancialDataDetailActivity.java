/*
 * Shows the detail of one financial-calendar item chosen by an int id. It uses the same layout and
 * view ids as the data-item detail screen; only the title string and the bean type differ. start()
 * passes the id in, initData() requests it, and the presenter answers through showDetail() or
 * showMessage(). Injection in setupActivityComponent() has to happen before initData(), which
 * calls mPresenter.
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
import com.smart.dntz.bean.FinancialDataDetailBean;
import com.smart.dntz.di.component.DaggerFinancialDataDetailComponent;
import com.smart.dntz.mvp.presenter.FinancialDataDetailPresenter;

import cn.smart.base.utils.ToastUtils;
import contract.FinancialDataDetailContract;
import modules.FinancialDataDetailModule;

/**
 * One financial data (calendar) item: its name and what it means.
 */
public class FinancialDataDetailActivity extends BaseActivity<FinancialDataDetailPresenter> implements FinancialDataDetailContract.View {
    /**
     * Read back in initData() with the same key; any mismatch silently yields id 0.
     */
    private static final String EXTRA_ID = "id";

    public static void start(int id) {
        // FLAG_ACTIVITY_NEW_TASK is required because the context is the application instance
        // rather than an Activity.
        App.getInstance().startActivity(new Intent(App.getInstance(), FinancialDataDetailActivity.class)
                .putExtra(EXTRA_ID, id).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFinancialDataDetailComponent.builder().appComponent(appComponent)
                .financialDataDetailModule(new FinancialDataDetailModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Shared layout activity_info_detail, so the view ids used in showDetail() must exist
        // there for both detail screens.
        return R.layout.activity_info_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.info_detail_title_tv)).setText(R.string.financial_data_detail);
        findViewById(R.id.info_detail_back_tv).setOnClickListener(v -> finish());
        // The id from start() goes straight to the presenter; with no extra the default 0 is sent.
        mPresenter.requestDetail(getIntent().getIntExtra(EXTRA_ID, 0));
    }

    @Override
    public void showDetail(FinancialDataDetailBean detail) {
        ((TextView) findViewById(R.id.info_detail_name_tv)).setText(detail.getName());
        ((TextView) findViewById(R.id.info_detail_content_tv)).setText(detail.getContent());
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
    }
}
