/*
 * Requests the financial calendar's events for one date by passing the date string and the fixed
 * TYPE_EVENT value to ApiService; the list Observable comes back unchanged.
 */
package com.smart.dntz.mvp.model;

import app.api.ApiService;
import cn.smart.base.net.bean.ResultBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.FinancialEventBean;
import com.smart.dntz.mvp.contract.FinancialEventContract;
import io.reactivex.Observable;
import java.util.List;
import javax.inject.Inject;

public class FinancialEventModel extends BaseModel implements FinancialEventContract.Model {
    /** The calendar's "type" for events. */
    private static final int TYPE_EVENT = 2;

    @Inject
    public FinancialEventModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<List<FinancialEventBean>>> getFinancialEvents(String date) {
        // The date reaches the service exactly as the caller formatted it, and every request from
        // this model carries type 2, never the data type 1 used by FinancialDataModel.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getFinancialEventList(date, TYPE_EVENT);
    }
}
