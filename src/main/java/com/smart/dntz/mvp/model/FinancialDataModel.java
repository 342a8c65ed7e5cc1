/*
 * Requests the financial calendar's data entries for one date by passing the date string and the
 * fixed TYPE_DATA value to ApiService, then returns the list Observable with no mapping.
 */
package com.smart.dntz.mvp.model;

import app.api.ApiService;
import cn.smart.base.net.bean.ResultBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.FinancialDataBean;
import com.smart.dntz.mvp.contract.FinancialDataContract;
import io.reactivex.Observable;
import java.util.List;
import javax.inject.Inject;

public class FinancialDataModel extends BaseModel implements FinancialDataContract.Model {
    /** The calendar's "type" for data. */
    private static final int TYPE_DATA = 1;

    @Inject
    public FinancialDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<List<FinancialDataBean>>> getFinancialData(String date) {
        // The date is sent unparsed, so its format must already match what the service expects;
        // callers can't choose another type, because TYPE_DATA is always sent.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getFinancialDataList(date, TYPE_DATA);
    }
}
