/*
 * Shows the user's held positions and handles the actions on each row. Close, set profit/loss and
 * cancel overnight first ask the presenter to check the market status, passing an option and the
 * row's bean. The presenter answers in onMarketStatusChecked, which, depending on the option,
 * opens a confirm dialog, opens the modify dialog or sends the cancel request. Result callbacks
 * either patch a single row or ask for the positions again. Two EventBus subscriptions also update
 * the list: one rebuilds it from HoldPositionManager and the other reloads it.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.smart.base.utils.ToastUtils;
import cn.smart.base.widget.ConfirmDialog;
import cn.smart.quotation.QuotationManager;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.analyse.EventTracker;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.constant.MarketStatusOption;
import com.smart.dntz.di.component.MineOrderComponent;
import com.smart.dntz.manager.HoldPositionManager;
import com.smart.dntz.mvp.presenter.MineOrderPresenter;
import com.smart.dntz.ui.adapter.MineOrderAdapter;
import com.smart.dntz.ui.dialog.TradeOrderModifyDialog;
import com.smart.dntz.widge.MineOrderView;

import modules.MineOrderModule;

import events.HoldPositionChangeEvent;
import event.MineOrderChangeEvent;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

import contract.MineOrderContract;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 我的持仓
 */
public class MineOrderFragment
        extends BaseRecyclerFragment<HoldPositionBean, MineOrderPresenter>
        implements MineOrderContract.MineOrderView<HoldPositionBean>,
        MineOrderView.MineOrderViewListener,
        TradeOrderModifyDialog.TradeOrderModifyListener {

    /**
     * Injected through the component in setupFragmentComponent. Every request and action in this
     * class goes through it.
     */
    @Inject
    public MineOrderPresenter orderPresenter;

    /**
     * The same instance that createAdapter returns.
     */
    private MineOrderAdapter adapter;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        MineOrderComponent.builder()
                .appComponent(appComponent)
                .mineOrderModule(new MineOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<HoldPositionBean> data) {
        // The reference is kept so this fragment can work with the adapter as a MineOrderAdapter.
        adapter = new MineOrderAdapter(getContext(), data);
        return adapter;
    }

    @Override
    public void onEmptyButtonClick() {
        // The empty-state button switches to the quotation tab and records a tracking event.
        MainActivity.switchTab(MainActivity.TAB_QUOTATION);
        EventTracker.trackEvent("缺省", null);
    }

    @Override
    public void showLoading() {
        // Shows the shared loading dialog with the waiting text.
        showLoadingDialog(R.string.waiting, true);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void requestPage(int page) {
        // The page number is ignored, and the whole set of positions is requested each time.
        orderPresenter.requestHoldPositions();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The cast after this line needs mAdapter to be the MineOrderAdapter built in createAdapter. Any other
        // adapter type throws ClassCastException.
        mRecyclerView.setBackgroundResource(R.color.color_F7F8FA);
        ((MineOrderAdapter) mAdapter).setListener(this);

        // Empty state: a button to the quotation tab, a top margin of 200 and a two-line message.
        showEmptyButton(getString(R.string.goto_create_order));
        setEmptyMarginTop(200);
        setEmptyText("现金下单200%赚钱空间\n 此页面空空如也～");
    }

    @Override
    public void onCloseOrderClick(HoldPositionBean t) {
        // The option tells onMarketStatusChecked which action to carry out once the check passes,
        // and t comes back with it.
        orderPresenter.checkMarketStatus(t.getCommodityId(), MarketStatusOption.CLOSE_ORDER, t);
    }

    @Override
    public void onProfitLossClick(HoldPositionBean t) {
        orderPresenter.checkMarketStatus(t.getCommodityId(), MarketStatusOption.SET_PROFIT_LOSS_ORDER, t);
    }

    @Override
    public void onItemClick(HoldPositionBean t) {
        // Opens the quotation tab and hands it the tapped position.
        MainActivity.switchTabWithData(MainActivity.TAB_QUOTATION, t);
    }

    @Override
    public void onCancelOverNightClick(HoldPositionBean t) {
        orderPresenter.checkMarketStatus(t.getCommodityId(), MarketStatusOption.CANCEL_OVER_NIGHT_ORDER, t);
    }

    @Override
    public void onMarketStatusChecked(MarketStatusOption option, Object t) {
        // t must be the HoldPositionBean that was passed to checkMarketStatus. Anything else
        // throws ClassCastException.
        final HoldPositionBean bean = (HoldPositionBean) t;
        switch (option) {
            case CLOSE_ORDER:
                final ConfirmDialog dialog = ConfirmDialog.newInstance(getString(R.string.sure_to_cancel_trade_order),
                        null,
                        getString(R.string.confirm),
                        getString(R.string.cancel));
                dialog.setOnDialogListener(new ConfirmDialog.OnDialogListener() {
                    @Override
                    public void onConfirm() {
                        // The connection is checked when the user confirms, not when the dialog
                        // opens. If the quote connection is down, no close request is sent and a
                        // toast is shown instead.
                        if (QuotationManager.getInstance().isConnected()) {
                            orderPresenter.closeOrder(bean.getHoldPositionId());
                        } else {
                            ToastUtils.show(getString(R.string.unstable_network));
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });

                // The listener is set before the dialog is shown.
                dialog.show(getChildFragmentManager(), "ConfirmCancelDialog");
                break;
            case SET_PROFIT_LOSS_ORDER:
                // This fragment receives the user's new values in onProfitLossModified.
                TradeOrderModifyDialog.show(getChildFragmentManager(), bean, this);
                break;
            case CANCEL_OVER_NIGHT_ORDER:
                // Sends the cancel request without asking for confirmation. The result arrives in
                // onOverNightCancelled.
                orderPresenter.cancelOverNight(bean.getHoldPositionId());
                break;
            default:
                break;
        }
    }

    /**
     * Clears the overnight flag on the first row whose id equals result and redraws only that row.
     * Nothing happens, not even the toast, when mDataList is null or no row matches. Every row id must be
     * non-null.
     */
    @Override
    public void onOverNightCancelled(String holdPositionId) {
        if (mDataList != null) {
            for (int i = 0; i < mDataList.size(); i++) {
                HoldPositionBean item = mDataList.get(i);
                if (item.getHoldPositionId().equals(holdPositionId)) {
                    item.setOverNight(false);
                    mAdapter.notifyItemChanged(i);
                    ToastUtils.show(getString(R.string.modify_delay_succeeded));
                    return;
                }
            }
        }
    }

    @Override
    public void onOverNightClick(HoldPositionBean t) {
        // Unlike onCancelOverNightClick, this sends the request without a market status check.
        orderPresenter.cancelOverNight(t.getHoldPositionId());
    }

    @Override
    public void onProfitLossSet(String result) {
        ToastUtils.show(getString(R.string.stop_profit_loss_set_successfully));
        // Asks for the positions again so the new profit and loss values show.
        orderPresenter.requestHoldPositions();
    }

    @Override
    public void onOrderClosed(String result) {
        // After a close, the whole list is requested again instead of removing one row. No toast
        // is shown.
        orderPresenter.requestHoldPositions();
    }

    @Override
    public void onProfitLossModified(HoldPositionBean bean, BigDecimal profit, BigDecimal loss) {
        // The result arrives in onProfitLossSet.
        orderPresenter.modifyProfitLoss(bean.getHoldPositionId(), profit, loss);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHoldPositionChangeEvent(HoldPositionChangeEvent event) {
        // The event's content is not read. The list is replaced with HoldPositionManager's current
        // positions, passed as a first-page load.
        onDataLoaded(false,HoldPositionManager.getInstance().getHoldPositions());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMineOrderChangeEvent(MineOrderChangeEvent event) {
        // Any order change reloads the list through loadData(true).
        loadData(true);
    }
}
