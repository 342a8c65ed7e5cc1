/*
 * Supplies the message centre's category list and its unread counts. Both requests return lists of
 * MessageCenterInfo, fetched independently from ApiService, with no merging done here.
 */
package com.smart.dntz.mvp.model;

import app.api.ApiService;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.MessageCenterInfo;
import com.smart.dntz.mvp.contract.MessageCenterContract;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

public class MessageCenterModel extends BaseModel implements MessageCenterContract.Model {
    @Inject
    public MessageCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<List<MessageCenterInfo>>> getMessageTypes() {
        // Returns all categories in one unpaged response.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMessageTypes();
    }

    @Override
    public Observable<ResultBean<List<MessageCenterInfo>>> getUnreadMessageNum() {
        // Its result has the same element type as getMessageTypes, so any pairing of counts with
        // categories is left to the caller.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUnreadMessageNum();
    }
}
