/*
 * Lists the history of hung orders as pages of PendingOrderBean. It uses the same bean type as
 * MinePendingOrderModel's current list, and only the ApiService call differs.
 */
package com.smart.dntz.mvp.model;

import app.api.ApiService;
import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.PendingOrderBean;
import contracts.HangOrderRecordContract;
import io.reactivex.Observable;
import java.util.Map;
import javax.inject.Inject;

public class HangOrderRecordModel extends BaseModel implements HangOrderRecordContract.Model {
    @Inject
    public HangOrderRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Gets the service from the repository manager each time it is needed.
     */
    private ApiService api() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class);
    }

    @Override
    public Observable<ResultBean<PageResultBean<PendingOrderBean>>> getHungOrderHistory(Map<String, String> map) {
        // The map is forwarded unchanged, so page and filter keys must be set by the caller before
        // the request.
        return api().getHungOrderHistory(map);
    }
}
