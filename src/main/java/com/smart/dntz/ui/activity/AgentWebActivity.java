/*
 * Shows a url in a WebView under a title bar. start launches the screen from the application
 * context, which needs FLAG_ACTIVITY_NEW_TASK because no activity is calling. The title comes from
 * the extra, and the page's own title is used only when that extra is empty and the page has
 * finished loading. Back moves through the WebView history before leaving the screen.
 */
package com.smart.dntz.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.smart.dntz.App;
import com.smart.dntz.R;


/**
 * The app's web page: every link in the app opens here.
 */
public class AgentWebActivity extends BaseActivity<IPresenter> {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";

    private TextView mTitleTv;
    private WebView mWebView;

    public static void start(String url, String title) {
        Intent intent = new Intent(App.getInstance(), AgentWebActivity.class)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getInstance().startActivity(intent);
    }

    /**
     * No component is built here, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_agent_web;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleTv = findViewById(R.id.web_title_tv);
        mWebView = findViewById(R.id.web_view);
        findViewById(R.id.web_back_iv).setOnClickListener(v -> onBackPressed());
        // Read once so that the page-finished callback below can check it.
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Checked on every finished page, so with no extra title the bar follows each page
                // the user navigates to.
                if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(view.getTitle())) {
                    mTitleTv.setText(view.getTitle());
                }
            }
        });
        // An empty or missing extra leaves the bar blank until a page title arrives.
        mTitleTv.setText(title);
        mWebView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    public void onBackPressed() {
        // Steps back one page while the WebView has history, and otherwise leaves the screen.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
