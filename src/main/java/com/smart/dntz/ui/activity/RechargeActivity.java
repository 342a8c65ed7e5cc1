/*
 * Standalone shell for RechargeFragment. It sets the title and back button in the shared container
 * layout and adds the fragment on a fresh start. It has no presenter and injects nothing.
 */
package com.smart.dntz.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.smart.dntz.App;
import com.smart.dntz.R;
import com.smart.dntz.ui.fragment.RechargeFragment;

/**
 * The recharge screen on its own: it shows RechargeFragment, which builds its own component.
 */
public class RechargeActivity extends BaseActivity<IPresenter> {

    public static void start() {
        // FLAG_ACTIVITY_NEW_TASK is needed because the intent is started from the application
        // instance.
        App.getInstance().startActivity(new Intent(App.getInstance(), RechargeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_container;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.mine_title_tv)).setText(R.string.mine_recharge);
        findViewById(R.id.mine_back_tv).setOnClickListener(v -> finish());
        // After recreation the fragment manager restores the fragment, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            // commit() is asynchronous, so the fragment attaches after initData() returns.
            getSupportFragmentManager().beginTransaction().add(R.id.mine_container, new RechargeFragment()).commit();
        }
    }
}
