/*
 * Wraps the recharge requests: listing pay channels, getting a pay amount for a pay way, starting
 * a recharge and syncing a recharge by its flow id. Every method forwards to ApiService unchanged
 * and keeps no state, so any ordering between these calls is left to the presenter.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.ResultBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.PayChannelBean;
import com.smart.dntz.bean.RechargeResultBean;

import java.util.List;
import javax.inject.Inject;

import app.api.ApiService;
import contract.RechargeContract;
import io.reactivex.Observable;

public class RechargeModel extends BaseModel implements RechargeContract.Model {
    @Inject
    public RechargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The service is obtained from the repository manager on each call.
     */
    private ApiService api() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class);
    }

    @Override
    public Observable<ResultBean<List<PayChannelBean>>> getPayChannels() {
        return api().getPayChannels();
    }

    @Override
    public Observable<ResultBean<String>> getRandomPayAmount(String payWayType) {
        // The amount comes back as a String, and this model doesn't parse it.
        return api().getRandomPayAmount(payWayType);
    }

    @Override
    public Observable<ResultBean<RechargeResultBean>> recharge(String amount, String payWayType) {
        // Both amount and payWayType are sent as strings exactly as given; no numeric or empty
        // check happens here.
        return api().recharge(amount, payWayType);
    }

    @Override
    public Observable<ResultBean<Object>> syncRecharge(long flowId) {
        // Only the long flowId is sent, so the caller must already hold the id of the recharge to
        // sync.
        return api().syncRecharge(flowId);
    }
}
