/*
 * Sends the user's feedback text for FeedbackContract through ApiService, unchanged; the reply
 * data is typed as Object, so callers get no typed body back.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.ResultBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import app.api.ApiService;
import contract.FeedbackContract;
import io.reactivex.Observable;

public class FeedbackModel extends BaseModel implements FeedbackContract.Model {
    @Inject
    public FeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private ApiService api() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class);
    }

    @Override
    public Observable<ResultBean<Object>> submitFeedback(String content) {
        return api().submitFeedback(content);
    }
}
