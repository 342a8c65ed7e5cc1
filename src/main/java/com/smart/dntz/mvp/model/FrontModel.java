/*
 * Backs FrontContract with two independent requests: the notice list as MessageBean items and a
 * Boolean unread flag. Each one fetches ApiService itself and returns the Observable unchanged.
 */
package com.smart.dntz.mvp.model;

import app.api.ApiService;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.MessageBean;

import java.util.List;

import javax.inject.Inject;

import contract.FrontContract;
import io.reactivex.Observable;

public class FrontModel extends BaseModel implements FrontContract.Model {
    @Inject
    public FrontModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<List<MessageBean>>> getNoticeList() {
        // Returns the whole notice list in one response, with no paging parameters.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getNoticeList();
    }

    @Override
    public Observable<ResultBean<Boolean>> getUnreadStatus() {
        // A separate request from the notice list, so the flag and the list can be refreshed
        // independently; this class doesn't order them.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUnreadStatus();
    }
}
