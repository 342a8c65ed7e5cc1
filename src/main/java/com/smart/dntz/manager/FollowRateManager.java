/*
 * Keeps the follow-rate list for all commodities in an eager singleton. requestFollowRates fetches
 * it in the background and swaps the whole list in on the main thread, and getFollowRate then
 * scans that list by commodity id. Until the first reply the list is empty, so every lookup gives
 * the default bean.
 */
package com.smart.dntz.manager;

import androidx.annotation.NonNull;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.App;
import com.smart.dntz.bean.FollowRateBean;

import app.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 跟单费率: the share of rise and fall orders on each commodity, from commodity/followRate/list.
 */
public class FollowRateManager {
    private static final FollowRateManager instance = new FollowRateManager();
    /**
     * Starts empty rather than null so getFollowRate can loop before any reply; volatile so other
     * threads see the swapped-in list.
     */
    private volatile List<FollowRateBean> followRates = new ArrayList<>();

    public static FollowRateManager getInstance() {
        return instance;
    }

    /** Null data keeps the rates held. */
    public void requestFollowRates() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getInstance());
        appComponent.repositoryManager().obtainRetrofitService(ApiService.class)
                .getFollowRateList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<FollowRateBean>>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<FollowRateBean>> result) {
                        if (result.getData() != null) {
                            followRates = result.getData();
                        }
                    }
                });
    }

    /** A commodity without a rate yet gets an empty one (0% each way), as callers read it unchecked. */
    public FollowRateBean getFollowRate(String commodityId) {
        // Linear scan, and the first match wins; e.g. with rates held for ids A and B, a request
        // for C falls through to the default bean.
        for (FollowRateBean rate : followRates) {
            if (rate.getCommodityId().equals(commodityId)) {
                return rate;
            }
        }
        // A new object for each miss, so changes a caller makes to it are not kept here.
        return new FollowRateBean();
    }
}
