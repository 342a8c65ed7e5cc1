/*
 * Presenter of the funds flow records. It picks the withdrawal or recharge list by type, loads the
 * requested page and hands its rows to the view, appending after page one.
 */
package com.smart.dntz.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.smart.dntz.bean.FlowRecordBean;

import java.util.Map;

import javax.inject.Inject;

import contract.FlowRecordContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class FlowRecordPresenter extends BasePresenter<FlowRecordContract.Model, FlowRecordContract.View<FlowRecordBean>> {
    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public FlowRecordPresenter(FlowRecordContract.Model model, FlowRecordContract.View<FlowRecordBean> rootView) {
        super(model, rootView);
    }

    /** One page of the withdrawals ("type_withdraw") or the recharges; params carry pageNo. */
    public void requestFlowRecords(String type, Map<String, String> params) {
        // A missing pageNo also counts as a later page.
        boolean loadMore = !"1".equals(params.get("pageNo"));
        // Any type other than "type_withdraw", null included, selects the recharge list.
        Requests.run(this, mErrorHandler, "type_withdraw".equals(type) ? mModel.getWithdrawList(params) : mModel.getRechargeList(params),
                page -> mRootView.onDataLoaded(loadMore, page.getList()), () -> mRootView.onLoadFailed());
    }
}
