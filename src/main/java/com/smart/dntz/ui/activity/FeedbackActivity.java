/*
 * Lets the user type feedback and sends it through FeedbackPresenter, which is injected by a
 * component built with this activity as its view. The submit button passes the raw text, and any
 * checking of it is left to the presenter. When the presenter reports success, the activity shows
 * a thank-you toast and closes.
 */
package com.smart.dntz.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.smart.base.utils.ToastUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.di.component.DaggerFeedbackComponent;
import com.smart.dntz.mvp.presenter.FeedbackPresenter;

import contract.FeedbackContract;
import modules.FeedbackModule;

/**
 * 意见反馈: the user's text; closes once sent.
 */
public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity, so the presenter reports back to it through the
        // FeedbackContract.View methods below.
        DaggerFeedbackComponent.builder().appComponent(appComponent).feedbackModule(new FeedbackModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.mine_title_tv)).setText(R.string.mine_feedback);
        findViewById(R.id.mine_back_tv).setOnClickListener(v -> finish());
        findViewById(R.id.feedback_submit_btn).setOnClickListener(
                v -> mPresenter.submitFeedback(((TextView) findViewById(R.id.feedback_et)).getText().toString()));
    }

    @Override
    public void onFeedbackSubmitted() {
        showMessage(getString(R.string.feedback_thanks));
        // The toast is shown before finish, so the thanks stays visible after the screen closes.
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
    }
}
