/*
 * Ties the calendar screen for financial data to its source: the model fetches the list for one
 * date string, and the view receives it through onDataLoaded or learns of a failure through
 * onLoadFailed.
 */
package com.smart.dntz.mvp.contract;

import cn.smart.base.net.bean.ResultBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.FinancialDataBean;
import io.reactivex.Observable;
import java.util.List;

/**
 * Financial data (calendar) of one date.
 */
public interface FinancialDataContract {
    interface View<T> extends IView {
        /** A page came: loadMore false for the first page. */
        void onDataLoaded(boolean loadMore, List<T> list);

        /** The request failed. */
        void onLoadFailed();
    }

    interface Model extends IModel {
        Observable<ResultBean<List<FinancialDataBean>>> getFinancialData(String date);
    }
}
