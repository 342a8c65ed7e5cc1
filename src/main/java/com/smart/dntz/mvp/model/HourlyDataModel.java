/*
 * Loads paged HourlyDataBean records by passing the body map to ApiService.getNewsDetailList. The
 * Observable is typed with HourlyDataBean pages, so that call's response must match the bean's
 * shape.
 */
package com.smart.dntz.mvp.model;

import app.api.ApiService;
import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.HourlyDataBean;
import com.smart.dntz.mvp.contract.HourlyDataContract;
import io.reactivex.Observable;
import java.util.Map;
import javax.inject.Inject;

public class HourlyDataModel extends BaseModel implements HourlyDataContract.Model {
    @Inject
    public HourlyDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<PageResultBean<HourlyDataBean>>> getHourlyData(Map<String, String> body) {
        // The body map is not copied or extended here, so all paging keys come from the caller.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getNewsDetailList(body);
    }
}
