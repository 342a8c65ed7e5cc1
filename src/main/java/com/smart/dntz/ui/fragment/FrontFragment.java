/*
 * Runs the front screen: a tab strip bound to a ViewPager whose pages come from createTabFragment,
 * a one-line notice bar that rotates, the user avatar and a message red point. The injected
 * presenters call back into the view methods; showNoticeList and showMessageRedPoint act, and most
 * other data callbacks have empty bodies. Notices the user closes are remembered for the current
 * day in preferences as a JSON set of keys and filtered out on each load. The rest rotate every
 * three seconds through a Handler that onPause stops. EventBus handlers refresh the avatar, send
 * the pager back to tab 0 on logout and show coupon dialogs, putting them off until onResume while
 * the fragment manager's state is saved.
 */
package com.smart.dntz.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.smart.base.net.bean.UserBean;
import cn.smart.base.utils.DensityUtils;
import cn.smart.base.utils.PreferenceUtils;
import cn.smart.base.utils.StatusBarUtils;
import cn.smart.base.widget.magicindicator.MagicIndicatorTitles;
import cn.smart.quotation.bean.CommodityPriceBean;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.ExpertAnalysisBean;
import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.bean.GainSquareBean;
import com.smart.dntz.bean.HomeAlertBean;
import com.smart.dntz.bean.HomeMallBean;
import com.smart.dntz.bean.HomeMenuBean;
import com.smart.dntz.bean.MessageBean;
import com.smart.dntz.bean.MqttMessageBean;
import com.smart.dntz.bean.NewsBean;
import com.smart.dntz.bean.PopTypeBean;
import com.smart.dntz.bean.ProfitNoticeBean;
import com.smart.dntz.di.component.FrontFragmentComponent;
import com.smart.dntz.manager.LinkManager;
import com.smart.dntz.manager.PopManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.mvp.presenter.FrontPresenter;
import com.smart.dntz.mvp.presenter.HomePresenter;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.MessageCenterActivity;
import com.smart.dntz.ui.activity.SettingsActivity;
import com.smart.dntz.ui.adapter.TradePagerAdapter;
import com.smart.dntz.ui.dialog.NewUserCouponDialog;

import contract.FrontContract;
import contract.HomeContract;

import event.CouponsUpdatedEvent;
import event.LoginStatusChangeEvent;
import event.UserInfoUpdatedEvent;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

import modules.FrontModule;
import modules.HomeModule;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FrontFragment extends BaseFragment<FrontPresenter> implements FrontContract.View, HomeContract.View, TradePagerAdapter.Callback {

    /**
     * Preference keys for the day the closed-notice set was last saved and for the set itself as
     * JSON; the set only counts while the saved day equals today.
     */
    private static final String closedNoticeDate = "front_closed_notice_date";
    private static final String closedNoticeKeys = "front_closed_notice_keys";

    @BindView(R.id.avatar_iv)
    public ImageView avatarIv;
    @BindView(R.id.magic_indicator)
    public MagicIndicator mMagicIndicator;
    @BindView(R.id.red_point_iv)
    public ImageView redPointIv;
    @BindView(R.id.front_notice_layout)
    public ConstraintLayout mFrontNoticeLayout;
    @BindView(R.id.front_notice_title_tv)
    public TextView mNoticeTitleTv;
    @BindView(R.id.view_pager)
    public ViewPager mViewPager;
    @BindView(R.id.view_status_bar)
    public View mStatusBarView;

    /**
     * Position i gives tab i's title, the page createTabFragment builds for i, and the tabId sent
     * with the tab-click analytics event.
     */
    private List<String> tabTitles;
    /**
     * Keys (see noticeKey) of notices closed today; reloaded from preferences on every
     * showNoticeList and added to by closeCurrentNotice.
     */
    private Set<String> closedNoticeKeySet = new HashSet<>();
    /**
     * Notices now rotating, without the closed ones; null while the bar is hidden.
     * closeCurrentNotice and showNoticeAt keep noticeIndex inside its bounds.
     */
    private List<MessageBean> notices;
    private int noticeIndex;
    /**
     * Tab the user tried to open before being sent to login; 0 means none, which is why
     * onActivityResult only switches when it is above 0.
     */
    private int pendingTabIndex;
    /**
     * True when a coupon event came while the fragment manager's state was saved; onResume then
     * replays it.
     */
    private boolean couponsPending;
    /**
     * The no-argument Handler uses the Looper of the thread that builds the fragment, so
     * rotateRunnable runs on that thread.
     */
    private android.os.Handler handler = new android.os.Handler();
    /**
     * Reposts itself every 3000 ms while more than one notice remains; with one or none it stops,
     * and only scheduleRotation starts it again.
     */
    private Runnable rotateRunnable = new Runnable() {
        @Override
        public void run() {
            if (notices == null || notices.size() <= 1) {
                return;
            }
            animateToNextNotice();
            handler.postDelayed(this, 3000);
        }
    };

    @Inject
    public FrontPresenter frontPresenter;
    @Inject
    public HomePresenter homePresenter;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_front, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initStatusBar also sets the avatar and calls frontPresenter.loadData, so frontPresenter
        // must already be injected here.
        initStatusBar();
        // Order must match the positions in createTabFragment. The navigator's tab count comes from
        // this list.
        tabTitles = Arrays.asList(getResources().getStringArray(R.array.front_fragment_titles));
        TradePagerAdapter adapter = new TradePagerAdapter(getChildFragmentManager(), this, tabTitles);
        mViewPager.setAdapter(adapter);
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY fixes the line at the setLineWidth value (32 dp) instead of
                // following each title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(UIUtil.dip2px(context, 3));
                indicator.setColors(getResources().getColor(R.color.color_FF5828));
                indicator.setLineWidth(DensityUtils.dp2px(32));
                indicator.setLineHeight(DensityUtils.dp2px(3));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = MagicIndicatorTitles.createTitleView(context, tabTitles.get(index));
                // Tapping a title only moves the pager; ViewPagerHelper.bind keeps the indicator
                // in step, and the page listener below applies the login check.
                titleView.setOnClickListener(v -> selectTab(index, v));
                return titleView;
            }
        });
        // Adjust mode spreads the titles evenly across the indicator's width instead of letting
        // them scroll.
        navigator.setAdjustMode(true);
        mMagicIndicator.setNavigator(navigator);

        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // 第二个Tab需要登录，未登录时切回第一个Tab
                if (position == 1 && !UserManager.getInstance().isLoggedIn()) {
                    // Position 1 is hard-coded as the login-only tab and must keep matching
                    // createTabFragment; the index is saved so a successful login with request
                    // code 101 can return to it.
                    pendingTabIndex = position;
                    mViewPager.setCurrentItem(0);
                    //打开登录页面
                    LoginActivity.launchForResult(FrontFragment.this, 101, "首页-顶部-未登录");
                }
                // Runs for every selection, including tab 1 while logged out, so a blocked tap is
                // still tracked.
                AnalyticsTracker.onEventWithParam(getContext(), "top_tab_click", "tabId", tabTitles.get(position));
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // A logged-out user gets the new-user coupon dialog with a null coupon every time initData
        // runs.
        if (!UserManager.getInstance().isLoggedIn()) {
            NewUserCouponDialog.showNewUserCoupon(null, getParentFragmentManager());
        }
    }

    /**
     * 新人券 carry their order's prepay; one not yet received is a gift (third-party) coupon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCouponsUpdatedEvent(CouponsUpdatedEvent event) {
        // Under the login screen no dialog can be added; onResume offers the page again.
        couponsPending = getParentFragmentManager().isStateSaved();
        if (couponsPending) return;
        // At most one dialog is shown: the first coupon with a prepay decides. ENABLE opens the
        // new-user dialog, UNRECEIVED the third-party one, and coupons in any other status are
        // skipped. The event argument is never read, which lets onResume pass null.
        for (CouponBean coupon : UserManager.getInstance().getCoupons()) {
            if (coupon.getPrepay() == null) continue;
            if (coupon.getCouponStatus() == CouponBean.CouponStatusEnum.ENABLE) {
                NewUserCouponDialog.showNewUserCoupon(coupon, getParentFragmentManager());
                return;
            } else if (coupon.getCouponStatus() == CouponBean.CouponStatusEnum.UNRECEIVED) {
                NewUserCouponDialog.showThirdCoupon(coupon, getParentFragmentManager());
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPopMessage(MqttMessageBean<PopTypeBean> message) {//推送弹框: only the coupon loss alert has a handler
        String popType = message.getData().getPopType();
        // The pop type is compared with the coupon-loss alert's description; any other pop type is
        // ignored.
        if (HomeAlertBean.EHomeAlertType.NEW_COUPON_LOSS.getDesc().equals(popType)) {
            PopManager.getInstance().handleCouponLossAlert(popType);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Both modules get this fragment as their view, so FrontPresenter and HomePresenter call
        // back into the same instance.
        FrontFragmentComponent.builder()
                .appComponent(appComponent)
                .frontModule(new FrontModule(this)) //将View注入进Module
                .homeModule(new HomeModule(this)) //将View注入进Module
                .build()
                .inject(this);
    }

    @Override
    public void showNoticeList(List<MessageBean> datas) {
        // Reloading first drops keys saved on an earlier day, so a notice closed yesterday shows
        // again today.
        loadClosedNotices();
        List<MessageBean> unclosedNotices = filterUnclosedNotices(datas);
        // A null list, an empty list or one whose notices were all closed hides the bar, stops
        // rotation and clears state; the null checks let this path run when the views are not
        // bound.
        if (unclosedNotices == null || unclosedNotices.isEmpty()) {
            stopRotation();
            notices = null;
            noticeIndex = 0;
            if (mNoticeTitleTv != null) {
                mNoticeTitleTv.setText("");
            }
            if (mFrontNoticeLayout != null) {
                mFrontNoticeLayout.setVisibility(View.GONE);
            }
            return;
        }

        // The filtered list is a new ArrayList, so closeCurrentNotice can remove from it without
        // touching the list the presenter passed in.
        notices = unclosedNotices;
        noticeIndex = 0;
        mFrontNoticeLayout.setVisibility(View.VISIBLE);
        showCurrentNotice();
        scheduleRotation();
    }

    @Override
    public void showCommodityPrices(List<CommodityPriceBean> data) {
    }

    @Override
    public void showFollowOrders(List<FollowOrderBean> data) {
    }

    @Override
    public void showGainSquare(List<GainSquareBean> data) {
    }

    @Override
    public void showMessageRedPoint(boolean show) {
        if (show) {
            redPointIv.setVisibility(View.VISIBLE);
        } else {
            redPointIv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestComplete(String msg, boolean isEnd) {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public Fragment createTabFragment(int position) {
        // Cases must follow the order of front_fragment_titles; a position with no case gives
        // null.
        switch (position) {
            case 0:
                return new HomeFragment();
            case 1:
                return new RechargeFragment();
            case 2:
                return new InformationFragment();
            default:
                return null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdateEvent(UserInfoUpdatedEvent event) {
        updateAvatar();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChangeEvent(LoginStatusChangeEvent event) {
        updateAvatar();
        // Logging out sends the pager back to tab 0, away from the login-only tab.
        if (!event.isLoggedIn() && mViewPager != null) {
            mViewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // pendingTabIndex is reset only on RESULT_OK; other result codes leave it as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101:
                    // For example, a user who tapped tab 1 while logged out and then logged in
                    // with RESULT_OK lands on tab 1.
                    if (pendingTabIndex > 0) {
                        mViewPager.setCurrentItem(pendingTabIndex);
                    }
                    break;
                default:
                    break;
            }
            pendingTabIndex = 0;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        homePresenter.refreshData();
        // Replays a coupon event that was put off while state was saved; null works because the
        // handler ignores its argument.
        if (couponsPending) onCouponsUpdatedEvent(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume does not restart rotation; it resumes only when showNoticeList or
        // closeCurrentNotice calls scheduleRotation.
        stopRotation();
    }

    @OnClick({R.id.avatar_iv, R.id.service_iv, R.id.front_notice_title_tv, R.id.front_notice_close_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.avatar_iv:
                if (UserManager.getInstance().isLoggedIn()) {
                    SettingsActivity.start(getContext());
                } else {
                    LoginActivity.launch("首页-顶部-未登录");
                }
                break;
            case R.id.service_iv:
                MessageCenterActivity.start();
                break;
            case R.id.front_notice_title_tv:
                onNoticeTitleClicked();
                break;
            case R.id.front_notice_close_iv:
                closeCurrentNotice();
                break;
        }
    }

    private void selectTab(int i, View view) {
        // The view argument is not used; the page index alone decides.
        mViewPager.setCurrentItem(i);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showNews(List<NewsBean> data) {
    }

    @Override
    public void showProfitNotices(List<ProfitNoticeBean> data) {
    }

    @Override
    public void showBanners(List<BannerBean> data) {
    }

    @Override
    public void showHomeMall(List<HomeMallBean> data) {
    }

    @Override
    public void showExpertAnalysis(List<ExpertAnalysisBean> data) {
    }

    @Override
    public void showHomeMenus(List<HomeMenuBean> data) {
    }

    private String getTodayDate() {
        // Local-time yyyy-MM-dd, so the closed-notice set stops counting after local midnight.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    private String noticeKey(MessageBean messageBean) {
        // Notices with a positive id are keyed by it; others by title and link, e.g. id 0, title
        // "A", link "x" gives "A_x", so two id-less notices with the same title and link share a
        // key.
        if (messageBean.getId() > 0) {
            return String.valueOf(messageBean.getId());
        }
        return messageBean.getTitle() + "_" + messageBean.getLink();
    }

    private List<MessageBean> filterUnclosedNotices(List<MessageBean> datas) {
        if (datas == null || datas.isEmpty()) {
            return null;
        }
        List<MessageBean> unclosedNotices = new ArrayList<>();
        for (MessageBean messageBean : datas) {
            // Null entries are dropped along with closed ones.
            if (messageBean == null || closedNoticeKeySet.contains(noticeKey(messageBean))) {
                continue;
            }
            unclosedNotices.add(messageBean);
        }
        return unclosedNotices;
    }

    private void loadClosedNotices() {
        String today = getTodayDate();
        String savedDate = PreferenceUtils.getString(closedNoticeDate, "");
        // A set saved on another day is cleared only in memory; preferences keep it until the next
        // save overwrites both keys.
        if (!today.equals(savedDate)) {
            closedNoticeKeySet.clear();
            return;
        }

        String savedJson = PreferenceUtils.getString(closedNoticeKeys, "");
        if (savedJson == null || savedJson.length() == 0) {
            closedNoticeKeySet.clear();
            return;
        }

        // Malformed JSON leaves an empty set instead of letting the exception reach
        // showNoticeList.
        try {
            Type type = new TypeToken<Set<String>>() {
            }.getType();
            Set<String> savedKeys = new Gson().fromJson(savedJson, type);
            closedNoticeKeySet.clear();
            if (savedKeys != null) {
                closedNoticeKeySet.addAll(savedKeys);
            }
        } catch (Exception e) {
            closedNoticeKeySet.clear();
        }
    }

    private void saveClosedNotices() {
        // The date and the set are written together so the saved set counts as today's on the next
        // load.
        PreferenceUtils.putString(closedNoticeDate, getTodayDate());
        PreferenceUtils.putString(closedNoticeKeys, new Gson().toJson(closedNoticeKeySet));
    }

    private void onNoticeTitleClicked() {
        if (notices == null || notices.isEmpty()) {
            return;
        }
        // noticeIndex changes only at the end of the exit animation, so a tap while the title
        // slides out opens the outgoing notice.
        MessageBean messageBean = notices.get(noticeIndex);
        LinkManager.open(messageBean.getLink());
        AnalyticsTracker.onEventWithParam(getContext(), "index_notice_click", "title", messageBean.getTitle());
    }

    private void closeCurrentNotice() {
        // With nothing left to close, the bar is hidden through the empty-list path of
        // showNoticeList.
        if (notices == null || notices.isEmpty()) {
            showNoticeList(null);
            return;
        }

        // Rotation stops first: cancelling the title animation drops its pending end action, which
        // would otherwise change noticeIndex while the list shrinks.
        stopRotation();
        MessageBean messageBean = notices.get(noticeIndex);
        if (messageBean != null) {
            closedNoticeKeySet.add(noticeKey(messageBean));
            saveClosedNotices();
        }

        // Removing shifts later notices down, so the same index now holds the next one; only past
        // the end does it wrap, e.g. closing index 2 of 3 leaves size 2 and resets the index to 0.
        notices.remove(noticeIndex);
        if (notices.isEmpty()) {
            showNoticeList(null);
            return;
        }

        if (noticeIndex >= notices.size()) {
            noticeIndex = 0;
        }
        showCurrentNotice();
        scheduleRotation();
    }

    private void showCurrentNotice() {
        if (mNoticeTitleTv == null || notices == null || notices.isEmpty()) {
            return;
        }
        mNoticeTitleTv.setText(notices.get(noticeIndex).getTitle());
        // Resets the alpha and offset that an interrupted animation may have left.
        mNoticeTitleTv.setAlpha(1f);
        mNoticeTitleTv.setTranslationY(0f);
    }

    private void animateToNextNotice() {
        if (mNoticeTitleTv == null || notices == null || notices.size() <= 1) {
            return;
        }

        // With 3 notices at index 2, the next is (2 + 1) % 3 = 0.
        final int nextIndex = (noticeIndex + 1) % notices.size();
        int height = mNoticeTitleTv.getHeight();
        // Before layout the height is 0, so 20 dp is used as the slide distance.
        if (height <= 0) {
            height = DensityUtils.dp2px(20);
        }
        final int finalHeight = height;
        // The current title slides up by its height and fades out over 250 ms; the end action then
        // brings in the next one from below.
        mNoticeTitleTv.animate()
                .translationY(-height)
                .alpha(0f)
                .setDuration(250)
                .withEndAction(() -> showNoticeAt(nextIndex, finalHeight))
                .start();
    }

    private void showNoticeAt(int index, int enterOffset) {
        if (notices == null || notices.isEmpty()) {
            return;
        }
        noticeIndex = index;
        // The list may have shrunk since the exit animation began, so an index past the end wraps
        // to 0.
        if (noticeIndex >= notices.size()) {
            noticeIndex = 0;
        }
        mNoticeTitleTv.setText(notices.get(noticeIndex).getTitle());
        // The new title starts one height below and slides up to 0 while fading in, continuing the
        // upward motion.
        mNoticeTitleTv.setTranslationY(enterOffset);
        mNoticeTitleTv.animate()
                .translationY(0f)
                .alpha(1f)
                .setDuration(250)
                .start();
    }

    private void scheduleRotation() {
        // Clearing first stops two posted runnables from running side by side, which would rotate
        // twice as often.
        stopRotation();
        if (notices != null && notices.size() > 1) {
            handler.postDelayed(rotateRunnable, 3000);
        }
    }

    private void stopRotation() {
        handler.removeCallbacks(rotateRunnable);
        if (mNoticeTitleTv != null) {
            // After cancelling, the title snaps back to fully visible at rest so no half-faded
            // state remains.
            mNoticeTitleTv.animate().cancel();
            mNoticeTitleTv.setAlpha(1f);
            mNoticeTitleTv.setTranslationY(0f);
        }
    }

    private void initStatusBar() {
        StatusBarUtils.setStatusBarPadding(getContext(), mStatusBarView);
        updateAvatar();
        // Notice data is requested here once per initData, unlike homePresenter.refreshData, which
        // runs on every resume.
        frontPresenter.loadData();
    }

    private void updateAvatar() {
        if (UserManager.getInstance().isLoggedIn()) {
            UserBean userBean = UserManager.getInstance().getUser();
            // Glide.with(this) ties the load to this fragment's lifecycle; the default avatar
            // shows until the photo arrives and also shows if it fails.
            Glide.with(this)
                    .load(userBean.getProfilePhoto())
                    .placeholder(R.mipmap.icon_avatar_default)
                    .circleCrop()
                    .into(avatarIv);
        } else {
            avatarIv.setImageResource(R.mipmap.icon_avatar_default);
        }
    }
}
