/*
 * Declares one 汇通 channel's quote list: the model fetches the channel's HtContractPriceBean
 * quotes, and the view receives either the list or a failure.
 */
package contract;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.quotation.bean.HtContractPriceBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * The quotes of one 汇通 market channel.
 */
public interface HtQuotationListContract {
    interface View extends IView {
        /**
         * The answer is a plain list rather than a PageResultBean, so there is no page count to
         * drive loadMore.
         */
        void onDataLoaded(boolean loadMore, List<HtContractPriceBean> list);

        void onLoadFailed();
    }

    interface Model extends IModel {
        Observable<ResultBean<List<HtContractPriceBean>>> getHtQuotationList(String channel);
    }
}
