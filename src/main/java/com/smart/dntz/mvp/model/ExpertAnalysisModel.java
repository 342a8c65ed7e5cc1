/*
 * Loads pages of expert views for ExpertAnalysisContract by passing the caller's request map to
 * ApiService unchanged; any paging fields must already be in that map, since this class adds none.
 */
package com.smart.dntz.mvp.model;

import app.api.ApiService;
import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.ExpertAnalysisBean;
import contracts.ExpertAnalysisContract;
import io.reactivex.Observable;
import java.util.Map;
import javax.inject.Inject;

public class ExpertAnalysisModel extends BaseModel implements ExpertAnalysisContract.Model {
    @Inject
    public ExpertAnalysisModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<PageResultBean<ExpertAnalysisBean>>> getExpertViewList(Map<String, String> body) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getExpertViewList(body);
    }
}
