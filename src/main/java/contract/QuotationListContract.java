/*
 * Declares the quote lists: the model fetches every commodity's quote at once and keeps the watch
 * list's commodity ids. The all, watch-list and held lists can then all be cut from the same
 * quotes.
 */
package contract;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.quotation.bean.CommodityPriceBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * The quote lists of the quotation tab (all, watch list, held), all over the commodities' quotes.
 */
public interface QuotationListContract {
    interface View extends IView {
        // The quotes came (as page 1 of BaseRecyclerFragment's list).
        void onDataLoaded(boolean loadMore, List<CommodityPriceBean> list);

        // The request failed.
        void onLoadFailed();
    }

    interface Model extends IModel {
        Observable<ResultBean<List<CommodityPriceBean>>> getCommodityQuotationList();

        // The watch list (自选), kept on the device.
        List<String> getSubscribedIds();

        /**
         * This call and getSubscribedIds return directly rather than through an Observable, unlike
         * the network request above them.
         */
        void setSubscribedIds(List<String> commodityIds);
    }
}
