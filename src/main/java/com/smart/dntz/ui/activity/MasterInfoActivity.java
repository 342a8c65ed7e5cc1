/*
 * Hosts MasterInfoFragment for the user id given to start(), with a back button. It has no
 * presenter, so setupActivityComponent() injects nothing.
 */
package com.smart.dntz.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.smart.dntz.App;
import com.smart.dntz.R;
import com.smart.dntz.ui.fragment.MasterInfoFragment;

/**
 * A master's page: hosts MasterInfoFragment for the master's user id.
 */
public class MasterInfoActivity extends BaseActivity<IPresenter> {
    /**
     * Public key; start() writes the id under it and initData() reads it when creating the
     * fragment.
     */
    public static final String EXTRA_USER_ID = "userId";

    public static void start(String userId) {
        App.getInstance().startActivity(new Intent(App.getInstance(), MasterInfoActivity.class)
                .putExtra(EXTRA_USER_ID, userId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_master_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.master_back_iv).setOnClickListener(v -> finish());
        // On recreation the fragment manager restores the existing fragment, so the fragment is
        // added only on a fresh start to avoid stacking a second copy.
        if (savedInstanceState == null) {
            // commitNow() attaches the fragment synchronously, so it is already in the container
            // when initData() returns.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.master_info_container, MasterInfoFragment.newInstance(getIntent().getStringExtra(EXTRA_USER_ID)))
                    .commitNow();
        }
    }
}
