/*
 * Model of the withdraw screen. Each method maps onto one ApiService call taken from the
 * repository manager and returns that call's Observable without changing, caching or combining
 * results. Channels, banks and balance take no input; the fee and the submission take the amount
 * and the pay way type.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.ResultBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.BankBean;
import com.smart.dntz.bean.UserBalanceBean;
import com.smart.dntz.bean.WithdrawChannelBean;
import com.smart.dntz.bean.WithdrawFeeBean;

import java.math.BigDecimal;
import java.util.List;
import javax.inject.Inject;

import app.api.ApiService;
import contract.WithdrawContract;
import io.reactivex.Observable;

public class WithdrawModel extends BaseModel implements WithdrawContract.Model {
    @Inject
    public WithdrawModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private ApiService api() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class);
    }

    @Override
    public Observable<ResultBean<List<WithdrawChannelBean>>> getWithdrawChannels() {
        return api().getWithdrawChannels();
    }

    @Override
    public Observable<ResultBean<List<BankBean>>> getBankList() {
        return api().getBankList();
    }

    @Override
    public Observable<ResultBean<UserBalanceBean>> getUsableBalance() {
        return api().getUsableBalance();
    }

    /**
     * The amount goes out as a BigDecimal here, while submitWithdraw takes it as a String.
     */
    @Override
    public Observable<ResultBean<WithdrawFeeBean>> calculateWithdrawFee(BigDecimal amount, String payWayType) {
        return api().calculateWithdrawFee(amount, payWayType);
    }

    /**
     * The service's third argument is always null when called from this model.
     */
    @Override
    public Observable<ResultBean<String>> submitWithdraw(String amount, String payWayType) {
        return api().submitWithdraw(amount, payWayType, null);
    }
}
