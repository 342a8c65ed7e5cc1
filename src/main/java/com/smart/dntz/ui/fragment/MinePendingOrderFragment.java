package com.smart.dntz.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.bean.PendingOrderBean;
import com.smart.dntz.di.component.MinePendingOrderComponent;
import com.smart.dntz.mvp.presenter.MinePendingOrderPresenter;
import com.smart.dntz.ui.adapter.MinePendingOrderAdapter;
import com.smart.dntz.ui.dialog.HangOrderModifyDialog;
import com.smart.dntz.widge.MinePendingOrderView;

import cn.smart.base.widget.ConfirmDialog;

import modules.MinePendingOrderModule;

import event.HangOrderChangeEvent;

import java.util.List;

import javax.inject.Inject;

import contract.MinePendingOrderContract;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 委托订单
 */
public class MinePendingOrderFragment
        extends BaseRecyclerFragment<PendingOrderBean, MinePendingOrderPresenter>
        implements MinePendingOrderContract.MinePendingOrderView<PendingOrderBean>,
        MinePendingOrderView.MinePendingOrderViewListener,
        HangOrderModifyDialog.HangOrderModifyListener {

    @Inject
    public MinePendingOrderPresenter orderPresenter;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        MinePendingOrderComponent.builder()
                .appComponent(appComponent)
                .minePendingOrderModule(new MinePendingOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<PendingOrderBean> data) {
        return new MinePendingOrderAdapter(getContext(), data);
    }

    @Override
    public void showLoading() {
        showLoadingDialog(R.string.waiting, true);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onCancelClick(PendingOrderBean bean) {
        // The confirm button only sends the request. The row is removed in onPendingOrderCancelled
        // once the presenter reports back.
        final ConfirmDialog dialog = ConfirmDialog.newInstance(getString(R.string.sure_to_cancel_order),
                null, getString(R.string.confirm),
                getString(R.string.cancel));
        dialog.show(getChildFragmentManager(), "ConfirmCancelDialog");

        dialog.setOnDialogListener(new ConfirmDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                String id = bean.getHungId();
                orderPresenter.cancelPendingOrder(id);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void requestPage(int page) {
        orderPresenter.requestPendingOrders(getPageSize(), page);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * Removes the first row whose hung id equals the given id and animates only that removal.
     * Nothing happens when mDataList is null or no id matches. Every row id must be non-null.
     */
    @Override
    public void onPendingOrderCancelled(String hungId) {
        if (mDataList != null) {
            for (int i = 0; i < mDataList.size(); i++) {
                PendingOrderBean item = mDataList.get(i);
                if (item.getHungId().equals(hungId)) {
                    // The item leaves mDataList before notifyItemRemoved so the adapter count already
                    // matches when it redraws.
                    mDataList.remove(i);
                    mAdapter.notifyItemRemoved(i);
                    break;
                }
            }
        }
    }

    /**
     * A full loadData(true) reload is used instead of patching the changed row.
     */
    @Override
    public void onHangOrderModified() {
        loadData(true);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The cast after this line needs createAdapter to return a MinePendingOrderAdapter, or it throws
        // ClassCastException.
        mRecyclerView.setBackgroundResource(R.color.color_F7F8FA);
        ((MinePendingOrderAdapter) mAdapter).setListener(this);

        showEmptyButton(getString(R.string.goto_create_order));
        setEmptyMarginTop(200);

    }

    @Override
    public void onEmptyButtonClick() {
        MainActivity.switchTab(MainActivity.TAB_QUOTATION);
    }

    @Override
    public void onModifyClick(PendingOrderBean bean) {
        HangOrderModifyDialog.show(getChildFragmentManager(), bean, this);
    }

    /**
     * Runs on the main thread because it touches the list. Calls loadData(true) on any hang-order
     * change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHangOrderChangeEvent(HangOrderChangeEvent event) {
        loadData(true);
    }
}
