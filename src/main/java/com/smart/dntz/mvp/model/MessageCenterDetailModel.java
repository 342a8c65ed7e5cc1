/*
 * Handles the message list inside one message-centre category: a paged list request driven by the
 * caller's map, plus a per-message read mark. Each call fetches ApiService itself, and nothing is
 * shared between the two.
 */
package com.smart.dntz.mvp.model;

import app.api.ApiService;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.MessageDetailInfo;
import com.smart.dntz.mvp.contract.MessageCenterDetailContract;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

public class MessageCenterDetailModel extends BaseModel implements MessageCenterDetailContract.Model {
    @Inject
    public MessageCenterDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<PageResultBean<MessageDetailInfo>>> getMessageList(Map<String, String> map) {
        // The map is forwarded as is, so the category and paging keys must already be in it.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMessageList(map);
    }

    @Override
    public Observable<ResultBean<Integer>> markMessageRead(int msgId) {
        // Marking is a separate request, so any list already shown is not updated by this call;
        // the caller has to refresh or patch its own copy.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).markMessageRead(msgId);
    }
}
