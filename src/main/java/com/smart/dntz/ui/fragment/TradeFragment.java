/*
 * Order tab fragment with two faces chosen by login state: a tabbed pager of order lists when
 * logged in, and a banner pager with a login button when not. refreshLoginState switches between
 * the two layouts and runs in initStatusBar, in onResume and on each login-status event. Selecting
 * a non-first tab while logged out sends the pager back to tab 0, remembers the chosen tab in
 * mPendingTabIndex, and starts login for a result, after which onActivityResult restores that tab.
 * EventBus registration spans onStart to onStop, the same span in which the polling task runs from
 * onResume. Tab changes post order-refresh events and send tracking events.
 */
package com.smart.dntz.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.analyse.EventTracker;
import com.smart.dntz.di.component.TradeComponent;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.mvp.presenter.TradePresenter;
import com.smart.dntz.task.PollingHoldPositionTask;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.adapter.BannerAdapter;
import com.smart.dntz.ui.adapter.TradePagerAdapter;

import modules.TradeModule;

import event.HangOrderChangeEvent;
import event.MineOrderChangeEvent;
import event.TradeTabIndexEvent;

import contract.TradeContract;

import event.LoginStatusChangeEvent;

import cn.smart.base.utils.DensityUtils;
import cn.smart.base.utils.StatusBarUtils;
import cn.smart.base.widget.magicindicator.MagicIndicatorTitles;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class TradeFragment extends BaseFragment<TradePresenter>
		implements TradePagerAdapter.Callback, TradeContract.View {
	private static final String TAG = "TradeFragment";

	/**
	 * Request code passed to LoginActivity.launchForResult and matched in onActivityResult.
	 */
	public static final int REQUEST_LOGIN = 101;
	/**
	 * Same value as Android's Activity.RESULT_OK.
	 */
	public static final int RESULT_OK = -1;

	public static final int TAB_HOLD_ORDER = 0;
	public static final int TAB_SECOND_ORDER = 1;
	/**
	 * Tab index 3; createTabFragment handles index 2 with a bare literal.
	 */
	public static final int TAB_HISTORY_ORDER = 3;

	@BindView(R.id.coordinator_layout)
	public CoordinatorLayout coordinatorLayout;

	@BindView(R.id.login_btn)
	public AppCompatButton loginBtn;

	@BindView(R.id.view_status_bar)
	public View mStatusBarView;
	@BindView(R.id.magic_indicator)
	public MagicIndicator mMagicIndicator;
	@BindView(R.id.view_pager)
	public ViewPager mViewPager;
	@BindView(R.id.not_login_view_pager)
	public ViewPager notLoginViewPager;
	@BindView(R.id.not_login_layout)
	public ConstraintLayout notLoginLayout;
	@BindView(R.id.pager_indicator)
	public MagicIndicator pagerIndicator;

	@Inject
	public TradePresenter mTradePresenter;
	@Inject
	public PollingHoldPositionTask mPollingHoldPositionTask;

	private List<String> mTitles;
	/**
	 * Tab the user picked before being sent to log in, or 0 when none is pending.
	 */
	private int mPendingTabIndex;

	private BannerAdapter mBannerAdapter;

	/**
	 * 未登录页的banner
	 */
	private void initNotLoginBanner(List<String> list) {
		mBannerAdapter = new BannerAdapter(list);
		notLoginViewPager.setAdapter(mBannerAdapter);
	}

	private void initStatusBar() {
		StatusBarUtils.setStatusBarPadding(getContext(), mStatusBarView);
		refreshLoginState();
	}

	private void switchNotLoginPage(int index) {
		notLoginViewPager.setCurrentItem(index);
	}

	/**
	 * When logged out, the order data is cleared as well as hidden, so stale orders are not shown
	 * after a logout.
	 */
	private void refreshLoginState() {
		if (UserManager.getInstance().isLoggedIn()) {
			coordinatorLayout.setVisibility(View.VISIBLE);
			notLoginLayout.setVisibility(View.GONE);
		} else {
			coordinatorLayout.setVisibility(View.GONE);
			notLoginLayout.setVisibility(View.VISIBLE);
			mTradePresenter.clearData();
		}
	}

	/**
	 * 初始化分页指示器
	 */
	private void initPagerIndicator(List<String> list) {
		CircleNavigator circleNavigator = new CircleNavigator(getContext());
		circleNavigator.setCircleCount(list.size());
		circleNavigator.setStrokeWidth(1);
		circleNavigator.setCircleSpacing(DensityUtils.dp2px(12));
		circleNavigator.setCircleColor(ContextCompat.getColor(getContext(),
				R.color.color_FF5828));
		// Tapping a dot moves the banner pager to that page.
		circleNavigator.setCircleClickListener(index -> switchNotLoginPage(index));
		pagerIndicator.setNavigator(circleNavigator);
		// Binding keeps the dot indicator in step with swipes on the banner pager.
		ViewPagerHelper.bind(pagerIndicator, notLoginViewPager);
	}

	@Override
	public void showBannerList(List<String> list) {
		// Null or empty lists leave the login button and banner pager as they were.
		if (list != null && list.size() > 0) {
			loginBtn.setVisibility(View.VISIBLE);
			initNotLoginBanner(list);
			initPagerIndicator(list);
		}
	}

	@Override
	public void setupFragmentComponent(@NonNull AppComponent appComponent) {
		TradeComponent
				.builder()
				.appComponent(appComponent)
				.tradeModule(new TradeModule(this))
				.build()
				.inject(this);
	}

	@Override
	public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
						 @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_trade, container, false);
	}

	@Override
	public void setData(@Nullable Object data) {
	}

	@Override
	public Fragment createTabFragment(int position) {
		// Position 2 maps to TradeOrderRecordFragment, and any position beyond 3 falls to
		// FastTradeFragment.
		switch (position) {
			case TAB_HOLD_ORDER:
				return new MineOrderFragment();
			case TAB_SECOND_ORDER:
				return new MinePendingOrderFragment();
			case 2:
				return new TradeOrderRecordFragment();
			case TAB_HISTORY_ORDER:
				return new HangOrderRecordFragment();
			default:
				return new FastTradeFragment();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other result code leaves mPendingTabIndex unchanged.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case REQUEST_LOGIN:
					// Index 0 counts as nothing pending, since tab 0 needs no login.
					if (mPendingTabIndex > 0) {
						mViewPager.setCurrentItem(mPendingTabIndex);
					}
					break;
			}
			mPendingTabIndex = 0;
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onLoginStatusChangeEvent(LoginStatusChangeEvent event) {
		refreshLoginState();
	}

	@OnClick(R.id.login_btn)
	public void onLoginViewClick() {
		LoginActivity.launch("订单-马上赚钱");
	}

	@Override
	public void onResume() {
		super.onResume();
		refreshLoginState();
		// Both order lists are told to refresh each time the fragment resumes.
		EventBus.getDefault().post(new HangOrderChangeEvent());
		EventBus.getDefault().post(new MineOrderChangeEvent());
		mPollingHoldPositionTask.start();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Registering here also delivers any pending sticky TradeTabIndexEvent to
		// onTradeTabIndexEvent.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EventBus.getDefault().unregister(this);
		// Stopping polling here pairs with start in onResume.
		mPollingHoldPositionTask.stop();
	}

	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	public void onTradeTabIndexEvent(TradeTabIndexEvent event) {
		// Removing the sticky event means a tab request is acted on once, not again at the next
		// registration.
		EventBus.getDefault().removeStickyEvent(event);
		if (event.getIndex() != mViewPager.getCurrentItem()) {
			mViewPager.setCurrentItem(event.getIndex());
		}
		// Index 0 refreshes held orders, 1 refreshes pending orders, 3 only tracks, and other
		// indexes only switch the tab.
		switch (event.getIndex()) {
			case TAB_HOLD_ORDER:
				EventBus.getDefault().post(new MineOrderChangeEvent());
				EventTracker.onEvent("list_hold_order_times");
				break;
			case TAB_SECOND_ORDER:
				EventBus.getDefault().post(new HangOrderChangeEvent());
				break;
			case TAB_HISTORY_ORDER:
				EventTracker.onEvent("list_history_order_times");
				break;
		}
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		initStatusBar();
		// Titles fix the tab count, and both the pager adapter and the navigator read the same
		// list.
		mTitles = Arrays.asList(getResources().getStringArray(R.array.trade_fragment_titles));
		mViewPager.setAdapter(new TradePagerAdapter(getChildFragmentManager(), this, mTitles));
		CommonNavigator commonNavigator = new CommonNavigator(getContext());
		commonNavigator.setAdapter(new CommonNavigatorAdapter() {
			@Override
			public int getCount() {
				return mTitles.size();
			}

			@Override
			public IPagerTitleView getTitleView(Context context, final int index) {
				SimplePagerTitleView titleView = MagicIndicatorTitles.createTitleView(context, mTitles.get(index));
				// Tab titles only change the pager page; login checks happen in onPageSelected.
				titleView.setOnClickListener(view -> onTitleClick(index, view));
				return titleView;
			}

			@Override
			public IPagerIndicator getIndicator(Context context) {
				LinePagerIndicator indicator = new LinePagerIndicator(context);
				indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
				indicator.setYOffset(UIUtil.dip2px(context, 4));
				indicator.setColors(getResources().getColor(R.color.color_FF5828));
				indicator.setLineWidth(DensityUtils.dp2px(14));
				indicator.setLineHeight(DensityUtils.dp2px(3));
				return indicator;
			}

			private void onTitleClick(final int index, View view) {
				mViewPager.setCurrentItem(index);
			}
		});
		// Adjust mode spreads the titles across the indicator width instead of scrolling them.
		commonNavigator.setAdjustMode(true);
		mMagicIndicator.setNavigator(commonNavigator);
		ViewPagerHelper.bind(mMagicIndicator, mViewPager);
		mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// setCurrentItem(0) fires onPageSelected again for position 0, which needs no
				// login and just tracks. The tracking below still runs afterwards with the
				// originally chosen position.
				if (position != 0 && !UserManager.getInstance().isLoggedIn()) {
					mPendingTabIndex = position;
					mViewPager.setCurrentItem(0);
					LoginActivity.launchForResult(TradeFragment.this, REQUEST_LOGIN, "订单-页面选择");
				}
				// Reads mTitles by position, so the pager page count must not exceed the title
				// count.
				AnalyticsTracker.onEventWithParam(getContext(), "trade_tab_click", "name", mTitles.get(position));
				switch (position) {
					case TAB_HOLD_ORDER:
						EventTracker.onEvent("list_hold_order_times");
						break;
					// Position 2 logs the history event here, while onTradeTabIndexEvent logs it
					// for TAB_HISTORY_ORDER, which is 3.
					case 2:
						EventTracker.onEvent("list_history_order_times");
						break;
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	@Override
	public boolean useEventBus() {
		// Returns false and the fragment registers itself in onStart and unregisters in onStop
		// instead.
		return false;
	}

	@Override
	public void showMessage(@NonNull String message) {

	}
}
