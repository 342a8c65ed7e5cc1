/*
 * Pairs the data-grid screen with its source: the model's getFinDataList takes no paging
 * arguments, so one request returns the whole list. The view receives that list through
 * onDataLoaded, or learns of an error through onLoadFailed.
 */
package com.smart.dntz.mvp.contract;

import cn.smart.base.net.bean.ResultBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.FinDataBean;
import io.reactivex.Observable;
import java.util.List;

/**
 * The data grid.
 */
public interface FinDataContract {
    /**
     * T is not bound here, so a view may show FinDataBean itself or rows built from it.
     */
    interface View<T> extends IView {
        /** A page came: loadMore false for the first page. */
        void onDataLoaded(boolean loadMore, List<T> list);

        /** The request failed. */
        void onLoadFailed();
    }

    interface Model extends IModel {
        Observable<ResultBean<List<FinDataBean>>> getFinDataList();
    }
}
