/*
 * Shows the splash layout and, after a one-second delay on the main thread, starts MainActivity
 * and finishes itself so back does not return here. The delayed launch is posted to a Handler
 * owned by the activity, and onDestroy drops it so a splash closed early never opens the main
 * screen.
 */
package com.smart.dntz.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;

/**
 * The launcher: shows the splash page for a moment, then opens the main screen.
 */
public class SplashActivity extends BaseActivity<IPresenter> {
    private static final long SPLASH_MILLIS = 1000;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        handler.postDelayed(() -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }, SPLASH_MILLIS);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every callback and message this handler holds, so the pending
        // launch is cancelled before teardown.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
