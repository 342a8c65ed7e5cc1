/*
 * Dialog fragment that shows one of four coupon pages, each inflated from its own ViewStub inside
 * initDialog, according to the fragment arguments. The two static show methods pack a coupon and
 * an optional third-party flag into the arguments. initDialog then chooses the third-party page,
 * the logged-out page when the coupon is null, the order page when the coupon's market is open, or
 * the non-trading page when it is closed. onCreate registers the dialog on EventBus until
 * onDestroy. Its subscribers either dismiss the dialog or push price, market-status, contract and
 * coupon-total updates into whichever page holder exists. The holders are inner classes, so they
 * use the dialog's context, window flags, loading dialog, repository manager and dismiss; the
 * order page sends the order through the Retrofit API service.
 */
package com.smart.dntz.ui.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.base.utils.ChannelUtils;
import cn.smart.base.utils.PreferenceUtils;
import cn.smart.base.utils.ToastUtils;
import cn.smart.quotation.QuotationManager;
import cn.smart.quotation.bean.IPriceBean;

import com.jess.arms.base.BaseDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.App;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.analyse.EventTracker;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.CreateOrderParams;
import com.smart.dntz.bean.FollowRateBean;
import com.smart.dntz.bean.PlaceOrderSuccessBean;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.bean.ThreeNewRegisterCouponBean;
import com.smart.dntz.manager.AppConfigManager;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.FollowRateManager;
import com.smart.dntz.manager.MarketStatusManager;
import com.smart.dntz.manager.PriceManager;
import com.smart.dntz.manager.SchemeManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.net.ServerUrls;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.RechargeActivity;

import app.api.ApiService;

import event.ContractsUpdatedEvent;
import event.CouponDialogDestroyEvent;
import event.MarketStatusChangeEvent;
import event.ShowTradeChangeEvent;
import event.NewCouponLossEvent;
import event.ThreeNewRegisterCouponUpdateEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import event.LoginStatusChangeEvent;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import quote.PriceChangeEvent;

/**
 * 新用户优惠券对话框
 */
public class NewUserCouponDialog extends BaseDialog {
    /**
     * initDialog inflates at most one of the four stubs, so the holder fields for the pages that
     * were not chosen stay null.
     */
    @BindView(R.id.stub_new_user_coupon)
    public ViewStub mNewUserCouponViewStub;
    @BindView(R.id.stub_home_unlogin_page)
    public ViewStub mUnloginPageViewStub;
    /**
     * The view and holder of the order page, set only when the coupon's market was open in
     * initDialog; the price and market-status subscribers test the holder for null.
     */
    private View newUserCouponView;
    private NewUserCouponViewHolder newUserCouponViewHolder;
    @BindView(R.id.coupon_third_give_view_stub)
    public ViewStub mThirdCouponViewStub;
    private View unLoginPageView;
    /**
     * Set only on the logged-out page path; the contract, price and coupon-total subscribers
     * refresh this page only when it is non-null.
     */
    private UnLoginPageViewHolder unLoginPageViewHolder;
    @BindView(R.id.un_trade_time_view_stub)
    public ViewStub mUnTradeTimeViewStub;
    private View unTradeTimeView;
    private View thirdCouponView;
    /**
     * Read from the arguments in initDialog. A null value selects the logged-out page and also
     * gives the window bottom gravity and full display width.
     */
    private CouponBean coupon;
    private static String couponBeanKey = "coupon_bean";
    private Boolean isThirdCoupon = false;
    private static final String thirdCouponKey = "key_third_coupon";
    /**
     * This and errorHandler are fetched from the app component in initDialog and used only by
     * placeOrder on the order page.
     */
    private IRepositoryManager appManager;
    private RxErrorHandler errorHandler;
    private String tradeDirectionText;

    /**
     * 新人券
     */
    public static void showNewUserCoupon(CouponBean coupon, FragmentManager fm) {
        // Returns without showing when fm is null or fm.isStateSaved() is true. Any exception while adding
        // is printed and swallowed, so the caller gets no dialog and no error.
        if (fm == null || fm.isStateSaved()) return;
        try {
            NewUserCouponDialog dialog = new NewUserCouponDialog();
            Bundle bundle = new Bundle();
            // A null coupon is allowed here, and initDialog then shows the logged-out page instead of a
            // coupon page.
            bundle.putSerializable(couponBeanKey, coupon);
            dialog.setArguments(bundle);
            // The same tag is used by both entry points, and commitAllowingStateLoss does not
            // throw if state is saved after the isStateSaved check above.
            fm.beginTransaction().add(dialog, "NewUserCouponDialog").commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 三方赠送券
     */
    public static void showThirdCoupon(CouponBean coupon, FragmentManager fm) {
        if (fm == null || fm.isStateSaved()) return;
        try {
            NewUserCouponDialog dialog = new NewUserCouponDialog();
            Bundle bundle = new Bundle();
            bundle.putSerializable(couponBeanKey, coupon);
            // The third-party flag wins over every other branch in initDialog. Coupon must be non-null
            // here, because ThirdCouponViewHolder reads its name and prepay.
            bundle.putBoolean(thirdCouponKey, true);
            dialog.setArguments(bundle);
            fm.beginTransaction().add(dialog, "NewUserCouponDialog").commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog stays registered until onDestroy. Events can arrive before initDialog has set coupon
        // or created a holder, which is why the subscribers below check for null.
        EventBus.getDefault().register(NewUserCouponDialog.this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_user_coupon;
    }

    @Override
    public void initView() {

    }

    /**
     * Returns true only for the back key, which consumes it so back neither cancels nor closes the
     * dialog; every other key goes on to default handling.
     */
    private static boolean onDialogKey(DialogInterface di, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    @Override
    public void onDestroy() {
        // The destroy event is posted only while no user is logged in, before the fragment's own
        // teardown runs.
        if (!UserManager.getInstance().isLoggedIn()) {
            EventBus.getDefault().post(new CouponDialogDestroyEvent());
        }
        super.onDestroy();
        // Unregistering comes last, so subscribers can still fire while super.onDestroy runs.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChangeEvent(LoginStatusChangeEvent event) {//登录状态变化
        // Any change of login state closes the dialog, whichever way it goes.
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowTradeChangeEvent(ShowTradeChangeEvent event) {//是否显示交易变化
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewCouponLossEvent(NewCouponLossEvent event) {//新人有效券失效
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMarketStatusChangeEvent(MarketStatusChangeEvent event) {//商品封盘状态变化
        if (coupon == null) return;
        // Only status changes for this coupon's commodity matter; the new status goes straight
        // into updateButtonState, and a closed status also makes the dialog cancellable.
        if (coupon.getCommodityId().equals(event.getCommodityId())) {
            if (newUserCouponViewHolder != null)
                newUserCouponViewHolder.updateButtonState(event.getStatus());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContractsUpdatedEvent(ContractsUpdatedEvent event) {
        if (unLoginPageViewHolder != null) unLoginPageViewHolder.refreshProduct();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        // The logged-out page follows only its own commodity, silver.
        if (unLoginPageViewHolder != null && event.getPriceBean() == PriceManager.getInstance().getPrice("100200018"))
            unLoginPageViewHolder.refreshProduct();
        // Past the logged-out check, the order page needs both the coupon and its holder.
        if (coupon == null || newUserCouponViewHolder == null) return;
        IPriceBean quotationBean = event.getPriceBean();
        if (quotationBean == null) return;
        // The comparison is by reference, so the price text changes only when the event carries
        // the same object PriceManager holds for the coupon's commodity.
        if (quotationBean == PriceManager.getInstance().getPrice(coupon.getCommodityId()))
            newUserCouponViewHolder.mProductPriceTv.setText(quotationBean.getLatestPriceDisplay());
    }

    @Override
    public void initDialog() {
        // Until an order succeeds and placeOrder sets this flag, the dialog ignores touches
        // outside, cannot be cancelled and consumes the back key.
        if (!PreferenceUtils.getBoolean("new_user_coupon_compulsion_once", false)) {
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setOnKeyListener((dialog, keyCode, event) -> onDialogKey(dialog, keyCode, event));
        }

        // These come from the application's component and not from constructor arguments;
        // placeOrder fails if initDialog has not run first.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getInstance());
        appManager = appComponent.repositoryManager();
        errorHandler = appComponent.rxErrorHandler();

        Bundle arguments = getArguments();
        // getArguments is assumed non-null, which holds when the dialog is created through one of
        // the two static show methods.
        coupon = (CouponBean) arguments.getSerializable(couponBeanKey);
        isThirdCoupon = arguments.getBoolean(thirdCouponKey, false);
        // The branches run in priority order: the third-party flag, then a null coupon, then the
        // open or closed state of the coupon's market.
        if (isThirdCoupon) {
            thirdCouponView = mThirdCouponViewStub.inflate();
            new ThirdCouponViewHolder(thirdCouponView, coupon);
        } else if (coupon == null) {
            unLoginPageView = mUnloginPageViewStub.inflate();
            unLoginPageViewHolder = new UnLoginPageViewHolder(unLoginPageView);
            AnalyticsTracker.onEvent(getContext(), "new_user_coupon_show_event");
        } else {
            // On this channel the coupon page cannot be cancelled even after the compulsion flag
            // has been set.
            if (ChannelUtils.getChannel(App.getInstance()).equals("uc")) {
                getDialog().setCancelable(false);
            }
            if (MarketStatusManager.getInstance().isOpen(coupon.getCommodityId())) {//开盘
                newUserCouponView = mNewUserCouponViewStub.inflate();
                newUserCouponViewHolder = new NewUserCouponViewHolder(newUserCouponView, coupon);
            } else {//封盘
                // Once this flag is true, a closed market dismisses the dialog straight from
                // initDialog without showing any page; the flag is written right after the
                // non-trading page is first shown.
                if (PreferenceUtils.getBoolean("new_user_coupon_weekly_once", false)) {//每周新人券只出现一次
                    dismiss();
                } else {
                    // The non-trading page can be cancelled by a touch outside even while the
                    // compulsion lock above is in force, although a key listener set above keeps
                    // consuming back.
                    getDialog().setCancelable(true);
                    getDialog().setCanceledOnTouchOutside(true);
                    unTradeTimeView = mUnTradeTimeViewStub.inflate();
                    new UnTradeTimeViewHolder(unTradeTimeView);
                    AnalyticsTracker.onEvent(getContext(), "index_new_user_coupon_untrade_time_show");
                    PreferenceUtils.putBoolean("new_user_coupon_weekly_once", true);
                }
            }
        }
    }

    @Override
    public int getWindowGravity() {
        // Only the logged-out page has a null coupon; the third-party and order pages keep the
        // base class gravity.
        if (coupon == null) return Gravity.BOTTOM;
        return super.getWindowGravity();
    }

    @Override
    public int getWindowWidth() {
        // The logged-out page spans the full display width in pixels.
        if (coupon == null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            return (dm.widthPixels);
        }
        return super.getWindowWidth();
    }

    /**
     * Order page for a logged-in user with a coupon. It shows the coupon commodity's quote, lets
     * the user pick rise or fall and sends an order that uses the coupon. As an inner class it
     * calls the dialog's getString, getContext, getDialog, dismiss and loading-dialog methods
     * directly.
     */
    public class NewUserCouponViewHolder {

        @BindView(R.id.tv_product_name)
        public TextView mProductNameTv;
        @BindView(R.id.tv_product_price)
        public TextView mProductPriceTv;
        @BindView(R.id.tv_product_rate)
        public TextView mProductRateTv;
        @BindView(R.id.tv_tips_one)
        public TextView mTipsOneTv;
        @BindView(R.id.iv_rise_select)
        public ImageView mRiseSelectIv;
        @BindView(R.id.iv_fall_select)
        public ImageView mFallSelectIv;
        @BindView(R.id.tv_place_order)
        public TextView mPlaceOrderTv;
        private CouponBean coupon;
        /**
         * 1 for rise, 2 for fall, and null until a side is chosen; sent to the server unchanged as
         * openDirector.
         */
        private Integer selectedSide;
        @BindView(R.id.csl_buy_rise)
        public ConstraintLayout mBuyRiseCsl;
        @BindView(R.id.csl_buy_fall)
        public ConstraintLayout mBuyFallCsl;
        @BindView(R.id.tv_buy_rise_percent)
        public TextView mBuyRisePercentTv;
        @BindView(R.id.tv_buy_fall_percent)
        public TextView mBuyFallPercentTv;
        @BindView(R.id.tv_buy_fall)
        public TextView mBuyFallTv;
        @BindView(R.id.tv_buy_rise)
        public TextView mBuyRiseTv;
        private ContractBean contract;
        /**
         * This and slPrice are the coupon's profit and loss limits rounded down to whole multiples
         * of the contract's minimum price unit. For example, a limit of 5.37 with a unit of 0.5
         * gives 10.74, truncated to 10, so the price is 5.0. Both stay null when either limit or
         * the contract is null.
         */
        public BigDecimal tpPrice;
        public BigDecimal slPrice;
        public Drawable moreIcon;
        public Drawable banningIcon;
        /**
         * Whether the commodity's market is open; updateButtonState stores it again whenever the
         * status changes.
         */
        public boolean enabled;


        @SuppressLint("SetTextI18n")
        public NewUserCouponViewHolder(View view, CouponBean coupon) {
            ButterKnife.bind(this, view);
            // The side labels come from one of two string pairs, chosen by app config.
            if (AppConfigManager.getInstance().useRiseFallText()) {
                mBuyRiseTv.setText(getString(R.string.buy_rise));
                mBuyFallTv.setText(getString(R.string.buy_fall));
            } else {
                mBuyRiseTv.setText(getString(R.string.buy_rise_b));
                mBuyFallTv.setText(getString(R.string.buy_fall_b));
            }
            this.coupon = coupon;
            // setCompoundDrawables draws with the drawable's current bounds, so without these
            // setBounds calls the icons would have zero size.
            moreIcon = ContextCompat.getDrawable(view.getContext(), R.mipmap.icon_more);
            moreIcon.setBounds(0, 0, moreIcon.getMinimumWidth(), moreIcon.getMinimumHeight());
            banningIcon = ContextCompat.getDrawable(view.getContext(), R.mipmap.icon_banning_orders);
            banningIcon.setBounds(0, 0, banningIcon.getMinimumWidth(), banningIcon.getMinimumHeight());
            IPriceBean quotation = PriceManager.getInstance().getPrice(this.coupon.getCommodityId());
            contract = ContractManager.getInstance().getContract(this.coupon.getCommodityId());
            // Without a contract the constructor stops here, leaving the name, quote, tips, limits
            // and button state unset, enabled false and selectedSide null.
            if (contract == null) return;
            enabled = MarketStatusManager.getInstance().isOpen(this.coupon.getCommodityId());
            mProductNameTv.setText(contract.getName());
            if (quotation != null) {
                mProductPriceTv.setText(quotation.getLatestPriceDisplay());
                mProductPriceTv.setTextColor(quotation.isRise() ? ContextCompat.getColor(getContext(), R.color.chart_rise) : ContextCompat.getColor(getContext(), R.color.chart_fall));
                // stripTrailingZeros and toPlainString turn a rate such as 1.250 into "1.25",
                // shown as "+1.25%" when rising; a falling rate gets no added sign.
                mProductRateTv.setText((quotation.isRise() ? "+" : "") + quotation.getChangeRate().stripTrailingZeros().toPlainString() + "%");
                mProductRateTv.setTextColor(quotation.isRise() ? ContextCompat.getColor(getContext(), R.color.chart_rise) : ContextCompat.getColor(getContext(), R.color.chart_fall));
            }
            mTipsOneTv.setText("订购" + this.coupon.getPrepay().stripTrailingZeros().toPlainString() + "元" + coupon.getCouponName());
            if (this.coupon.getProfitLimit() != null && this.coupon.getLossLimit() != null) {
                // RoundingMode.DOWN truncates toward zero, so the limit never rounds up to the
                // next price unit.
                int profitLimitInt = this.coupon.getProfitLimit().divide(contract.getMinPriceUnit(), 0, RoundingMode.DOWN).intValue();
                int lossLimitInt = this.coupon.getLossLimit().divide(contract.getMinPriceUnit(), 0, RoundingMode.DOWN).intValue();
                tpPrice = contract.getMinPriceUnit().multiply(BigDecimal.valueOf(profitLimitInt));
                slPrice = contract.getMinPriceUnit().multiply(BigDecimal.valueOf(lossLimitInt));
                contract.getMinPriceUnit().multiply(BigDecimal.valueOf(profitLimitInt)).multiply(this.coupon.getWeight());
                contract.getMinPriceUnit().multiply(BigDecimal.valueOf(lossLimitInt)).multiply(this.coupon.getWeight());
            }
            EventTracker.trackEvent("新人券","coupon_id",coupon.getCouponId().toString());
            // The follow-rate entry for the contract's commodity is assumed to exist; the percent
            // texts read it without a null check.
            FollowRateBean followRateBean = FollowRateManager.getInstance().getFollowRate(contract.getCommodityId());
            mBuyRisePercentTv.setText(getString(R.string.with_percent, followRateBean.getUpPercent()));
            mBuyFallPercentTv.setText(getString(R.string.with_percent, followRateBean.getDownPercent()));
            // With an open market this preselects rise and sets selectedSide to 1, so the order
            // button works even without a tap on a side.
            updateButtonState(enabled);
        }

        @OnClick({R.id.csl_buy_rise, R.id.csl_buy_fall, R.id.tv_place_order})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.csl_buy_fall:
                    selectFall();
                    AnalyticsTracker.onEventWithParam(getContext(), "new_user_coupon_side_click", "side", "fall");
                    break;
                case R.id.csl_buy_rise:
                    selectRise();
                    AnalyticsTracker.onEventWithParam(getContext(), "new_user_coupon_side_click", "side", "rise");
                    break;
                case R.id.tv_place_order:
                    // An order is sent only while the quotation connection is up; otherwise only a
                    // toast is shown.
                    if (QuotationManager.getInstance().isConnected()) {
                        placeOrder();
                        AnalyticsTracker.onEvent(getContext(), "new_user_coupon_order_click");
                    } else {
                        ToastUtils.show(getString(R.string.unstable_network));
                    }
                    break;
                default:
                    break;
            }
        }

        private void selectFall() {
            // The side code set here is what placeOrder sends as openDirector.
            selectedSide = 2;
            mBuyFallCsl.setSelected(true);
            mBuyFallTv.setSelected(true);
            mFallSelectIv.setSelected(true);
            mBuyFallPercentTv.setSelected(true);
            mBuyRiseCsl.setSelected(false);
            mBuyRiseTv.setSelected(false);
            mRiseSelectIv.setSelected(false);
            mBuyRisePercentTv.setSelected(false);
        }

        private void selectRise() {
            selectedSide = 1;
            mBuyRiseCsl.setSelected(true);
            mBuyRiseTv.setSelected(true);
            mRiseSelectIv.setSelected(true);
            mBuyRisePercentTv.setSelected(true);
            mBuyFallCsl.setSelected(false);
            mBuyFallTv.setSelected(false);
            mFallSelectIv.setSelected(false);
            mBuyFallPercentTv.setSelected(false);
        }


        /**
         * Finds the sku whose weight and prepay equal the coupon's, builds the order parameters
         * and posts them, closing the dialog and opening the success dialog when a result arrives.
         */
        private void placeOrder() {
            String skuId = "";
            List<SkuBean> list = SkuManager.getInstance().getSkuList(coupon.getCommodityId(),
                    coupon.getWeight(),
                    coupon.getPrepay());
            for (SkuBean skuBean : list) {
                // compareTo ignores scale, so a weight of 1.0 matches 1.00; if several skus match,
                // the last one wins, and if none does, skuId stays empty and is still sent.
                if (skuBean.getWeight().compareTo(coupon.getWeight()) == 0
                        && skuBean.getPrePay().compareTo(coupon.getPrepay()) == 0) {
                    skuId = skuBean.getSkuId();
                    // This skips only the direction text; skuId has already been taken from the
                    // matching sku.
                    if (contract == null || selectedSide == null) {
                        continue;
                    }
                    tradeDirectionText = (selectedSide == 1 ? "涨," : "跌,") + skuBean.getWeight().multiply(contract.getMinPriceUnit()).stripTrailingZeros().toPlainString();
                }
            }
            // Every coupon order is for a quantity of one with type 2, and carries the coupon's id
            // and face amount.
            CreateOrderParams createOrderParams = CreateOrderParams.builder()
                    .skuId(skuId)
                    .openDirector(selectedSide)
                    .quantity(1)
                    .slPrice(slPrice)
                    .tpPrice(tpPrice)
                    .type(2)
                    .couponId(coupon.getCouponId())
                    .couponAmount(coupon.getFaceAmount()).build();
            // dismissLoadingDialog is called on both the success and error paths below, pairing with this call.
            showLoadingDialog(R.string.waiting, true);
            // Optional entries are added only when they are non-null, so a coupon without both
            // limits sends no tpPrice or slPrice keys.
            Map<String, Object> params = new HashMap<>();
            params.put("skuId", createOrderParams.getSkuId());
            params.put("openDirector", createOrderParams.getOpenDirector());
            params.put("quantity", createOrderParams.getQuantity());
            params.put("type", createOrderParams.getType());
            if (createOrderParams.getCouponId() != null)
                params.put("couponId", createOrderParams.getCouponId());
            if (createOrderParams.getCouponAmount() != null)
                params.put("couponAmount", createOrderParams.getCouponAmount());
            if (createOrderParams.getTpPrice() != null)
                params.put("tpPrice", createOrderParams.getTpPrice());
            if (createOrderParams.getSlPrice() != null)
                params.put("slPrice", createOrderParams.getSlPrice());
            // The request runs on the io scheduler and its result comes back on the main thread,
            // so onNext and onError can touch views and the dialog directly.
            appManager.obtainRetrofitService(ApiService.class).placeNewOrder(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ResultBean<PlaceOrderSuccessBean>>(errorHandler) {
                        @Override
                        public void onNext(@NonNull ResultBean<PlaceOrderSuccessBean> baseResponse) {
                            dismissLoadingDialog();
                            // After an order succeeds, later dialogs skip the non-cancellable lock
                            // in initDialog.
                            PreferenceUtils.putBoolean("new_user_coupon_compulsion_once", true);
                            CreateOrderSuccessDialog.showDialog(getParentFragmentManager(), baseResponse.getData(), null);
                            // The success dialog is opened with getParentFragmentManager(), so it
                            // must come before dismiss.
                            dismiss();
                        }

                        @Override
                        public void onError(@NonNull Throwable t) {
                            // super.onError passes the failure to the shared RxErrorHandler before
                            // the loading dialog is hidden.
                            super.onError(t);
                            dismissLoadingDialog();
                        }
                    });
        }

        /**
         * Switches the order page between its open-market state and its closed-market state. Open
         * makes the button clickable, preselects rise and sets selectedSide to 1. Closed greys the
         * button out, disables both panels and lifts the cancel lock, but leaves selectedSide as
         * it was. Fall is deselected in both cases.
         */
        private void updateButtonState(boolean enabled) {
            this.enabled = enabled;
            if (enabled) {
                mPlaceOrderTv.setText(getString(R.string.place_order_immediately));
                mPlaceOrderTv.setTextColor(getContext().getResources().getColor(R.color.white));
                mPlaceOrderTv.setCompoundDrawables(null, null, null, null);
                mPlaceOrderTv.setBackgroundResource(R.mipmap.img_new_user_coupon_btn_bg);
                mPlaceOrderTv.setClickable(true);
                mBuyRiseCsl.setSelected(true);
                mBuyRiseTv.setSelected(true);
                mRiseSelectIv.setSelected(true);
                mBuyRisePercentTv.setSelected(true);
                mBuyRiseCsl.setEnabled(true);
                mBuyFallCsl.setEnabled(true);
                selectedSide = 1;
            } else {
                getDialog().setCancelable(true);
                getDialog().setCanceledOnTouchOutside(true);
                // This listener replaces the back-consuming one from initDialog, so back closes
                // the dialog again once the market is closed.
                getDialog().setOnKeyListener((dialog, keyCode, event) -> false);
                mPlaceOrderTv.setText(getString(R.string.quotation_closed));
                mPlaceOrderTv.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                mPlaceOrderTv.setCompoundDrawables(banningIcon, null, null, null);
                mPlaceOrderTv.setBackgroundResource(R.drawable.shape_update_cancel);
                mPlaceOrderTv.setClickable(false);
                mBuyRiseCsl.setSelected(false);
                mBuyRiseTv.setSelected(false);
                mRiseSelectIv.setSelected(false);
                mBuyRisePercentTv.setSelected(false);
                mBuyRiseCsl.setEnabled(false);
                mBuyFallCsl.setEnabled(false);
            }
            mBuyFallCsl.setSelected(false);
            mBuyFallTv.setSelected(false);
            mFallSelectIv.setSelected(false);
            mBuyFallPercentTv.setSelected(false);
        }
    }

    /**
     * Page for a user who is not logged in. It shows the total new-register coupon amount and a
     * live quote for one fixed commodity, and its order button leads to login instead of placing
     * an order.
     */
    public class UnLoginPageViewHolder {
        @BindView(R.id.tv_coupon_money)
        public TextView mCouponMoneyTv;
        @BindView(R.id.tv_product_name)
        public TextView mProductNameTv;
        @BindView(R.id.tv_product_price)
        public TextView mProductPriceTv;
        @BindView(R.id.tv_product_rate)
        public TextView mProductRateTv;
        @BindView(R.id.tv_product_change)
        public TextView mProductChangeTv;
        @BindView(R.id.iv_rise_select)
        public ImageView mRiseSelectIv;
        @BindView(R.id.iv_fall_select)
        public ImageView mFallSelectIv;
        @BindView(R.id.tv_place_order)
        public TextView mPlaceOrderTv;
        @BindView(R.id.csl_buy_rise)
        public ConstraintLayout mBuyRiseCsl;
        @BindView(R.id.csl_buy_fall)
        public ConstraintLayout mBuyFallCsl;
        @BindView(R.id.tv_buy_fall)
        public TextView mBuyFallTv;
        @BindView(R.id.tv_buy_rise)
        public TextView mBuyRiseTv;
        private ContractBean contract;
        public boolean enabled;

        public UnLoginPageViewHolder(View view) {
            ButterKnife.bind(this, view);
            refreshCouponMoney();
            refreshProduct();
        }

        /**
         * The contract and price may arrive after the page is built, so the dialog calls this again
         * on each of them. The side labels and initial selection are set once, with the contract.
         */
        void refreshProduct() {
            IPriceBean quotation = PriceManager.getInstance().getPrice("100200018");
            // first is true until a call finds a contract, so the setup below runs on exactly one
            // call, the first that finds the contract.
            boolean first = contract == null;
            contract = ContractManager.getInstance().getContract("100200018");
            if (contract == null) return;
            if (quotation != null) {
                mProductPriceTv.setText(quotation.getLatestPriceDisplay());
                mProductPriceTv.setTextColor(quotation.isRise() ? ContextCompat.getColor(getContext(), R.color.chart_rise) : ContextCompat.getColor(getContext(), R.color.chart_fall));
                mProductRateTv.setText((quotation.isRise() ? "+" : "") + quotation.getChangeRate().stripTrailingZeros().toPlainString() + "%");
                mProductRateTv.setTextColor(quotation.isRise() ? ContextCompat.getColor(getContext(), R.color.chart_rise) : ContextCompat.getColor(getContext(), R.color.chart_fall));
                mProductChangeTv.setText(quotation.getChangeAmountDisplay());
                mProductChangeTv.setTextColor(quotation.isRise() ? ContextCompat.getColor(getContext(), R.color.chart_rise) : ContextCompat.getColor(getContext(), R.color.chart_fall));
            }
            if (!first) return;
            // Stored only; this page does not change its buttons by market status.
            enabled = MarketStatusManager.getInstance().isOpen("100200018");
            mProductNameTv.setText("银商品");
            if (AppConfigManager.getInstance().useRiseFallText()) {
                mBuyRiseTv.setText(getContext().getString(R.string.buy_rise));
                mBuyFallTv.setText(getContext().getString(R.string.buy_fall));
            } else {
                mBuyRiseTv.setText(getContext().getString(R.string.buy_rise_b) + "下单");
                mBuyFallTv.setText(getContext().getString(R.string.buy_fall_b) + "下单");
            }
            mBuyRiseCsl.setSelected(true);
            mBuyRiseTv.setSelected(true);
            mRiseSelectIv.setSelected(true);
            mPlaceOrderTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.img_unlogin_rise_btn_bg));
            mBuyRiseCsl.setEnabled(true);
            mBuyFallCsl.setEnabled(true);
        }


        /**
         * Choosing a side here changes only the highlight and the button background; no side is
         * passed on to the login screen.
         */
        @OnClick({R.id.iv_close, R.id.csl_buy_rise, R.id.csl_buy_fall, R.id.tv_place_order})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.csl_buy_rise:
                    selectRise();
                    break;
                case R.id.csl_buy_fall:
                    selectFall();
                    break;
                case R.id.iv_close:
                    AnalyticsTracker.onEvent(view.getContext(), "index_new_user_coupon_close_click");
                    dismiss();
                    break;
                case R.id.tv_place_order:
                    // Opens login with a source label, and the dialog then closes itself.
                    LoginActivity.launch("优惠券-新人大礼包");
                    AnalyticsTracker.onEvent(view.getContext(), "index_new_user_coupon_click");
                    dismiss();
                    break;
            }
        }

        private void selectFall() {
            mBuyFallCsl.setSelected(true);
            mBuyFallTv.setSelected(true);
            mFallSelectIv.setSelected(true);
            mPlaceOrderTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.img_unlogin_fall_btn_bg));
            mBuyRiseCsl.setSelected(false);
            mBuyRiseTv.setSelected(false);
            mRiseSelectIv.setSelected(false);
            AnalyticsTracker.onEventWithParam(getContext(), "new_user_coupon_side_click", "side", "fall");

        }

        private void selectRise() {
            mBuyRiseCsl.setSelected(true);
            mBuyRiseTv.setSelected(true);
            mRiseSelectIv.setSelected(true);
            mPlaceOrderTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.img_unlogin_rise_btn_bg));
            mBuyFallCsl.setSelected(false);
            mBuyFallTv.setSelected(false);
            mFallSelectIv.setSelected(false);
            AnalyticsTracker.onEventWithParam(getContext(), "new_user_coupon_side_click", "side", "rise");
        }

        private void refreshCouponMoney()
        {
            // A missing config leaves the amount text as the layout set it; the update subscriber
            // below calls this again when the amount changes.
            ThreeNewRegisterCouponBean newRegisterCouponBean =  AppConfigManager.getInstance().getThreeNewRegisterCoupon();
            if(newRegisterCouponBean == null) return;
            mCouponMoneyTv.setText(String.valueOf(newRegisterCouponBean.getTotalCoupon()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThreeNewRegisterCouponUpdateEvent(ThreeNewRegisterCouponUpdateEvent event)
    {
        // Only the logged-out page shows the coupon total.
        if(unLoginPageViewHolder != null)
        {
            unLoginPageViewHolder.refreshCouponMoney();
        }
    }

    /**
     * Page shown while the coupon's market is closed; its only action opens the task center scheme
     * and then closes the dialog.
     */
    public class UnTradeTimeViewHolder {
        public UnTradeTimeViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.untrade_time_iv})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.untrade_time_iv:
                    SchemeManager.open(ServerUrls.UrlPaths.taskCenterSchemeUrl);
                    AnalyticsTracker.onEvent(getContext(), "index_new_user_coupon_untrade_time_click");
                    dismiss();
                    break;
            }
        }
    }

    /**
     * Page for a third-party gift coupon, which must be non-null here. Close dismisses the dialog,
     * while the main image opens recharge and leaves the dialog open.
     */
    public class ThirdCouponViewHolder {

        @BindView(R.id.tv_coupon_name)
        public TextView tvCouponName;
        @BindView(R.id.tv_coupon_prepay)
        public TextView tvCouponPrepay;

        public ThirdCouponViewHolder(View view, CouponBean coupon) {
            ButterKnife.bind(this, view);
            this.tvCouponName.setText(coupon.getCouponName());
            // Shows the prepay without trailing zeros, so 100.00 appears as "100".
            this.tvCouponPrepay.setText(coupon.getPrepay().stripTrailingZeros().toPlainString());
        }

        @OnClick({R.id.close_image_view, R.id.image_view})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.close_image_view:
                    NewUserCouponDialog.this.dismiss();
                    return;
                case R.id.image_view:
                    RechargeActivity.start();
                    return;
                default:
                    return;
            }
        }
    }
}
