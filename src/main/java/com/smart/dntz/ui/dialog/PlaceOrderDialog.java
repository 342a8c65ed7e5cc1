/*
 * An order sheet shown at the bottom of the screen for one commodity. The commodity id travels in
 * the arguments. onCreate injects the presenter and registers for EventBus price and coupon
 * updates, and onDestroy undoes both. initView builds the SKU and coupon choices as radio buttons
 * whose tags carry the beans, and the check listeners copy the chosen bean into sku and coupon.
 * placeOrder reads director, sku, coupon and the two inputs into CreateOrderParams for the
 * presenter. The presenter reports back through onBuffSign and onOrderPlaced.
 */
package com.smart.dntz.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.smart.base.utils.ToastUtils;
import cn.smart.quotation.bean.IPriceBean;

import com.jess.arms.base.BaseDialogFragment;
import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.R;
import com.smart.dntz.analyse.EventTracker;
import com.smart.dntz.analyse.PageNames;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.CreateOrderParams;
import com.smart.dntz.bean.PlaceOrderFlagBean;
import com.smart.dntz.bean.PlaceOrderSuccessBean;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.constant.DescriptionType;
import com.smart.dntz.di.component.DaggerPlaceOrderComponent;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.PriceManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.mvp.presenter.PlaceOrderPresenter;

import java.math.BigDecimal;

import javax.inject.Inject;

import contract.PlaceOrderContract;
import event.CouponsUpdatedEvent;
import modules.PlaceOrderModule;
import quote.PriceChangeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 下单: a commodity's order sheet. The user picks rise or fall, a SKU, optionally a coupon and
 * take-profit/stop-loss distances, and places the order; the result dialog opens over it, so
 * "continue" returns here.
 */
public class PlaceOrderDialog extends BaseDialogFragment<PlaceOrderPresenter> implements PlaceOrderContract.PlaceOrderView {
    private static final String KEY_COMMODITY_ID = "commodity_id";
    /**
     * Values sent as openDirector: RISE is 1 and FALL is 2.
     */
    private static final int RISE = 1;
    private static final int FALL = 2;

    @Inject
    PlaceOrderPresenter presenter;
    private String commodityId;
    /**
     * Stays null until rise or fall is tapped, and is sent as null in that case.
     */
    private Integer director;
    /**
     * Null until an SKU is checked, because no SKU button is checked at the start.
     */
    private SkuBean sku;
    /**
     * Null means no coupon, which gives order type 1.
     */
    private CouponBean coupon;
    private TextView mPriceTv;
    private TextView mBuffTv;
    private View mRiseTv;
    private View mFallTv;
    private RadioGroup mCouponGroup;
    private EditText mTpEt;
    private EditText mSlEt;

    /** Opens the order sheet of a commodity (its commodityId). */
    public static void showDialog(FragmentManager fm, String commodityId) {
        PlaceOrderDialog dialog = new PlaceOrderDialog();
        Bundle bundle = new Bundle();
        // Passing the id in the arguments lets it survive recreation of the fragment; initView
        // reads it back with requireArguments.
        bundle.putString(KEY_COMMODITY_ID, commodityId);
        dialog.setArguments(bundle);
        dialog.show(fm, "PlaceOrderDialog");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to finish before initView, which calls presenter.requestBuffSign.
        DaggerPlaceOrderComponent.builder()
                .placeOrderModule(new PlaceOrderModule(this))
                .appComponent(ArmsUtils.obtainAppComponentFromContext(requireContext()))
                .build()
                .inject(this);
        // Registration happens in onCreate, before the views exist, which is why the subscribers
        // check for null views.
        EventBus.getDefault().register(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_place_order;
    }

    @Override
    public int getWindowGravity() {
        // Bottom gravity with full width makes the dialog sit as a sheet along the lower edge.
        return Gravity.BOTTOM;
    }

    @Override
    public int getWindowWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void initView() {
        View root = requireView();
        commodityId = requireArguments().getString(KEY_COMMODITY_ID);
        ContractBean contract = ContractManager.getInstance().getContract(commodityId);
        ((TextView) root.findViewById(R.id.tv_product_name)).setText(contract != null ? contract.getName() : commodityId);
        mPriceTv = root.findViewById(R.id.tv_product_price);
        mBuffTv = root.findViewById(R.id.tv_buff);
        mRiseTv = root.findViewById(R.id.tv_buy_rise);
        mFallTv = root.findViewById(R.id.tv_buy_fall);
        mCouponGroup = root.findViewById(R.id.rg_coupon);
        mTpEt = root.findViewById(R.id.et_tp_price);
        mSlEt = root.findViewById(R.id.et_sl_price);
        showPrice();
        mRiseTv.setOnClickListener(v -> selectDirector(RISE));
        mFallTv.setOnClickListener(v -> selectDirector(FALL));
        RadioGroup skuGroup = root.findViewById(R.id.rg_sku);
        for (SkuBean item : SkuManager.getInstance().getSkuList(commodityId, null, null)) {
            // The label uses prepay without trailing zeros in plain form, so 10.50 becomes "10.5"
            // and 100.00 becomes "100" rather than "1E+2", followed by the yuan string.
            addOption(skuGroup, item.getPrePay().stripTrailingZeros().toPlainString() + getString(R.string.yuan), item);
        }
        skuGroup.setOnCheckedChangeListener((group, id) -> {
            // The checked button's tag is the SkuBean added by addOption, so every button in
            // rg_sku must carry one.
            sku = (SkuBean) group.findViewById(id).getTag();
            EventTracker.trackEvent(PageNames.sku, "skuId", sku.getSkuId());
        });
        showCoupons();
        mCouponGroup.setOnCheckedChangeListener((group, id) -> {
            View checked = group.findViewById(id);
            // With nothing checked, findViewById gives null and coupon is cleared; otherwise the
            // tag is used, and a button with no tag also gives null.
            coupon = checked == null ? null : (CouponBean) checked.getTag();
            if (coupon != null) {
                EventTracker.trackEvent(PageNames.coupon, "couponId", String.valueOf(coupon.getCouponId()));
            }
        });
        // The help text is shown through the parent manager, so it opens beside this sheet and not
        // inside it.
        root.findViewById(R.id.tv_profit_loss_help).setOnClickListener(v -> DescriptionDialog.showByType(DescriptionType.PROFIT_LOSS, getParentFragmentManager()));
        root.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        root.findViewById(R.id.tv_place_order).setOnClickListener(v -> placeOrder());
        EventTracker.trackEvent(PageNames.goods, "commodityId", commodityId);
        presenter.requestBuffSign();
    }

    @Override
    public void initDialog() {
    }

    private void selectDirector(int side) {
        director = side;
        // Only one side is selected at a time; choosing again replaces the earlier choice.
        mRiseTv.setSelected(side == RISE);
        mFallTv.setSelected(side == FALL);
    }

    private void addOption(RadioGroup group, String text, Object tag) {
        RadioButton button = new RadioButton(getContext());
        // A generated id is needed because RadioGroup tracks and reports the checked button by id.
        button.setId(View.generateViewId());
        button.setText(text);
        button.setTag(tag);
        group.addView(button);
    }

    // The usable coupons of this commodity after "no coupon"; a refresh drops a chosen coupon.
    private void showCoupons() {
        // Checking no-coupon first runs the listener, which clears coupon before the old buttons
        // go, so a coupon that has been removed can never stay chosen.
        mCouponGroup.check(R.id.rb_no_coupon);
        // Keeps only the first child, taken to be the no-coupon button. With 3 children, 2 are
        // removed starting at index 1.
        mCouponGroup.removeViews(1, mCouponGroup.getChildCount() - 1);
        for (CouponBean item : UserManager.getInstance().getEnabledCoupons(commodityId)) {
            addOption(mCouponGroup, item.getCouponName(), item);
        }
    }

    private void showPrice() {
        IPriceBean price = PriceManager.getInstance().getPrice(commodityId);
        // With no price cached, the price view keeps its earlier text and colour.
        if (price != null) {
            mPriceTv.setText(price.getLatestPriceDisplay());
            // The colour follows the price direction: chart_rise when rising, chart_fall
            // otherwise.
            mPriceTv.setTextColor(getResources().getColor(price.isRise() ? R.color.chart_rise : R.color.chart_fall));
        }
    }

    private void placeOrder() {
        // quantity is always 1. type is 2 when a coupon is chosen and 1 otherwise, and the coupon
        // id and face amount go with it. Values the user has not set are sent as null.
        CreateOrderParams params = CreateOrderParams.builder()
                .skuId(sku == null ? null : sku.getSkuId())
                .openDirector(director)
                .quantity(1)
                .tpPrice(decimal(mTpEt))
                .slPrice(decimal(mSlEt))
                .type(coupon == null ? 1 : 2)
                .couponId(coupon == null ? null : coupon.getCouponId())
                .couponAmount(coupon == null ? null : coupon.getFaceAmount())
                .build();
        // Runs each time the button is tapped; nothing here stops a second order while one is in
        // flight.
        presenter.placeNewOrder(commodityId, params);
    }

    /**
     * Blank or non-numeric text throws NumberFormatException inside BigDecimal and gives null, so
     * "" or "abc" gives null and " 1.5 " gives 1.5.
     */
    private static BigDecimal decimal(EditText input) {
        try {
            return new BigDecimal(input.getText().toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        // Events can arrive after onCreate registers but before initView sets mPriceTv, so the
        // null check skips those.
        if (mPriceTv != null) showPrice();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCouponsUpdated(CouponsUpdatedEvent event) {
        // The same guard applies here, and a refresh resets the choice to no coupon.
        if (mCouponGroup != null) showCoupons();
    }

    @Override
    public void onBuffSign(PlaceOrderFlagBean flag) {
        // The buff label stays in its layout state unless the flag is present and marks a buff; it
        // is never hidden again here.
        if (flag != null && flag.isBuff()) {
            mBuffTv.setText(flag.getText());
            mBuffTv.setVisibility(View.VISIBLE);
        }
    }

    // The offered add-order places one more order on this trade.
    @Override
    public void onOrderPlaced(PlaceOrderSuccessBean result) {
        // The result dialog opens on the parent manager, so it sits over this sheet and closing it
        // brings the sheet back.
        CreateOrderSuccessDialog.showDialog(getParentFragmentManager(), result, () -> presenter.addToTrade(result.getTradeId()));
    }

    @Override
    public void showLoading() {
        showLoadingDialog(R.string.waiting, false);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops events from reaching a fragment that is being torn down.
        EventBus.getDefault().unregister(this);
        if (presenter != null) presenter.onDestroy();
        // The presenter is set to null so the null check above skips a second release.
        presenter = null;
        super.onDestroy();
    }
}
