/*
 * Hosts the five main tabs: a RadioGroup picks the tab, and showTab keeps one fragment per tab,
 * tagged with its key, adding it on the first visit and afterwards only hiding and showing it. A
 * static weak reference to the live instance lets other screens switch tabs and pass data without
 * holding the activity. On start it also launches the price, contract and market status tasks and
 * the SKU, follow rate and app config requests, and on destroy it cancels the three tasks.
 */
package com.smart.dntz;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.analyse.EventTracker;
import com.smart.dntz.analyse.PageNames;
import com.smart.dntz.di.component.DaggerMainComponent;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.FollowRateManager;
import com.smart.dntz.manager.LinkManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.mvp.presenter.MainPresenter;
import com.smart.dntz.task.ContractTask;
import com.smart.dntz.task.MarketStatusTask;
import com.smart.dntz.task.PriceTask;
import com.smart.dntz.ui.fragment.FindFragment;
import com.smart.dntz.ui.fragment.FrontFragment;
import com.smart.dntz.ui.fragment.MineFragment;
import com.smart.dntz.ui.fragment.QuotationFragment;
import com.smart.dntz.ui.fragment.TradeFragment;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import javax.inject.Inject;

import contract.MainContract;
import modules.MainModule;

/**
 * The tab host of the app. Each tab is named by a key ("tab_home", "tab_quotation", ...); other
 * screens switch tabs through the static methods.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {
    public static final String TAB_HOME = "tab_home";
    public static final String TAB_QUOTATION = "tab_quotation";
    public static final String TAB_TRANSACTION = "tab_transaction";
    public static final String TAB_FIND = "tab_find";
    public static final String TAB_MINE = "tab_mine";
    /**
     * TABS, TAB_IDS and TAB_PAGES are parallel: index i holds the same tab's key, radio button id
     * and tracking page name, so all three must change together.
     */
    private static final String[] TABS = {TAB_HOME, TAB_QUOTATION, TAB_TRANSACTION, TAB_FIND, TAB_MINE};
    private static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_quotation, R.id.tab_transaction, R.id.tab_find, R.id.tab_mine};
    private static final String[] TAB_PAGES = {PageNames.homePage, PageNames.quotePage, PageNames.orderPage, PageNames.discoveryPage, PageNames.personalPage};
    /**
     * Weak so a destroyed activity can be collected; empty until initData, so switchTab does
     * nothing without a live main screen.
     */
    private static WeakReference<MainActivity> current = new WeakReference<>(null);

    /**
     * Injected by the Dagger component built in setupActivityComponent.
     */
    @Inject
    MainPresenter presenter;
    private RadioGroup mTabs;
    private PriceTask mPriceTask;
    private ContractTask mContractTask;
    private MarketStatusTask mMarketStatusTask;

    public static void switchTab(String tab) {
        switchTabWithData(tab, null);
    }

    /**
     * Shows the tab and hands the data to its fragment (IFragment.setData).
     */
    public static void switchTabWithData(String tab, Object data) {
        // A cleared reference means no main screen is alive; the call is dropped, data included.
        MainActivity activity = current.get();
        if (activity != null) {
            activity.showTab(tab, data);
        }
    }

    public static void handlePushUrl(String url) {
        LinkManager.open(url);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's graph on the app-wide component, which supplies the repository
        // manager and error handler, and injects the presenter.
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registered first, so tab switches from other screens reach this instance.
        current = new WeakReference<>(this);
        mTabs = findViewById(R.id.main_tabs);
        // Maps the checked radio id back to the tab key by index; a user tap arrives here with the
        // button already checked.
        mTabs.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < TAB_IDS.length; i++) {
                if (TAB_IDS[i] == checkedId) {
                    showTab(TABS[i], null);
                }
            }
        });
        // Starts on the home tab; checking its radio button fires the listener, which calls
        // showTab for the same tab.
        showTab(TAB_HOME, null);
        startMarketData();
    }

    /** Prices, contracts and market status (polled) load while the main screen lives, and the order data once. */
    private void startMarketData() {
        // The three tasks share the app-wide repository manager and error handler.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this);
        mPriceTask = new PriceTask(appComponent.repositoryManager(), appComponent.rxErrorHandler());
        mContractTask = new ContractTask(appComponent.repositoryManager(), appComponent.rxErrorHandler());
        mMarketStatusTask = new MarketStatusTask(appComponent.repositoryManager(), appComponent.rxErrorHandler());
        mPriceTask.requestPrices();
        mContractTask.requestContracts();
        // Polling runs until onDestroy cancels it; prices and contracts are single requests.
        mMarketStatusTask.startPolling();
        // Requested from initData, so each creation of the main screen asks again.
        SkuManager.getInstance().requestSkuInfo();
        FollowRateManager.getInstance().requestFollowRates();
        AppConfigManager.getInstance().requestAppConfig();
    }

    private void showTab(String tab, Object data) {
        // An unknown key gives -1 and the call does nothing.
        int index = Arrays.asList(TABS).indexOf(tab);
        if (index < 0) {
            return;
        }
        // The guard keeps the listener from re-entering when the tab is already checked, as after
        // a user tap.
        if (mTabs.getCheckedRadioButtonId() != TAB_IDS[index]) {
            mTabs.check(TAB_IDS[index]);
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Hides every other tab fragment already added; tabs never opened have none yet.
        for (String other : TABS) {
            Fragment fragment = manager.findFragmentByTag(other);
            if (fragment != null && !other.equals(tab)) {
                transaction.hide(fragment);
            }
        }
        Fragment shown = manager.findFragmentByTag(tab);
        // A first visit adds the fragment with its key as tag, so later visits find it and only
        // show it, keeping its state.
        if (shown == null) {
            shown = createTabFragment(tab);
            if (shown != null) {
                transaction.add(R.id.main_container, shown, tab);
            }
        } else {
            transaction.show(shown);
        }
        // Committed now, so the fragment is added before setData below; allowing state loss keeps
        // a switch after onSaveInstanceState from throwing.
        transaction.commitNowAllowingStateLoss();
        // Tracks the page on every switch, repeat visits included.
        EventTracker.trackEvent(TAB_PAGES[index], null);
        // Data goes only to fragments implementing IFragment, and null data is never passed.
        if (data != null && shown instanceof IFragment) {
            ((IFragment) shown).setData(data);
        }
    }

    /**
     * The fragment of each tab; a tab whose screen is not part of the app shows an empty page.
     */
    private Fragment createTabFragment(String tab) {
        // Keys match TABS one for one; null adds nothing, leaving the container with every other
        // tab hidden.
        switch (tab) {
            case TAB_HOME:
                return new FrontFragment();
            case TAB_QUOTATION:
                return new QuotationFragment();
            case TAB_TRANSACTION:
                return new TradeFragment();
            case TAB_FIND:
                return new FindFragment();
            case TAB_MINE:
                return new MineFragment();
            default:
                return null;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the work started in startMarketData.
        mPriceTask.cancelRequest();
        mContractTask.cancelRequest();
        mMarketStatusTask.cancelPolling();
        // Clears the reference only if it still names this activity, so an old instance destroyed
        // after a new one's initData does not erase the new one.
        if (current.get() == this) {
            current = new WeakReference<>(null);
        }
        super.onDestroy();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages from the presenter show as toasts, from any thread.
        cn.smart.base.utils.ToastUtils.show(message);
    }
}
