/*
 * Declares the fast-trade list: the model fetches every commodity's quote as one plain list, the
 * same call that QuotationListContract and HomeContract declare, and the view takes it or a
 * failure.
 */
package contracts;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.quotation.bean.CommodityPriceBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

import io.reactivex.Observable;

public interface FastTradeContract {
    interface FastTradeView<T> extends IView {
        void onDataLoaded(boolean loadMore, List<T> list);

        void onLoadFailed();
    }

    interface Model extends IModel {
        Observable<ResultBean<List<CommodityPriceBean>>> getCommodityQuotationList();
    }
}
