/*
 * Declares the trade records: the model reads front config values by keys, pages the recent trades
 * and pages the older history. Both paged calls answer with TradeRecordBean.
 */
package contracts;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.TradeRecordBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public interface TradeOrderRecordContract {
    interface TradeOrderRecordView<T> extends IView {
        void onDataLoaded(boolean loadMore, List<T> list);

        void onLoadFailed();

        void onStartTimeLoaded(String startTime);

        /**
         * It reports, with the same loadMore flag, that the latest-record list has finished, which
         * is separate from onDataLoaded.
         */
        void onLatestRecordsFinished(boolean loadMore);
    }

    interface Model extends IModel {
        /**
         * keys is a single String and the answer is a String-to-String map, so one request can
         * return several config values.
         */
        Observable<ResultBean<Map<String, String>>> getFrontConfig(String keys);

        Observable<ResultBean<PageResultBean<TradeRecordBean>>> getTradeHistory(Map<String, String> map);

        Observable<ResultBean<PageResultBean<TradeRecordBean>>> getHistoryTradeList(Map<String, String> map);
    }
}
