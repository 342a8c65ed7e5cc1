/*
 * Declares the flow-record lists. The model has one paged request for recharges and one for
 * withdrawals, both answering with FlowRecordBean pages, and the generic view takes each page or
 * the failure.
 */
package contract;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.FlowRecordBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The money flow records: recharges and withdrawals, page by page.
 */
public interface FlowRecordContract {
    /**
     * T is the row type of the list; both requests of the model give FlowRecordBean.
     */
    interface View<T> extends IView {
        /** A page came: loadMore false for the first page. */
        void onDataLoaded(boolean loadMore, List<T> list);

        /** The request failed. */
        void onLoadFailed();
    }

    interface Model extends IModel {
        Observable<ResultBean<PageResultBean<FlowRecordBean>>> getRechargeList(Map<String, String> params);

        /**
         * It takes the same params map and gives the same answer type as getRechargeList, so a
         * screen switches lists just by choosing the call.
         */
        Observable<ResultBean<PageResultBean<FlowRecordBean>>> getWithdrawList(Map<String, String> params);
    }
}
