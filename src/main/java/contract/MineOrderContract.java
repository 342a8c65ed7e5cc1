/*
 * Declares the hold-position list. The model loads the positions and checks a commodity's market
 * status before an action. It cancels a trade, cancels its overnight hold, or closes it with a
 * limit. Each of those answers reaches the view tagged with the position's id.
 */
package contract;

import cn.smart.base.net.bean.ListResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.bean.MarketStatusBean;
import com.smart.dntz.constant.MarketStatusOption;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public interface MineOrderContract {
    interface MineOrderView<T> extends IView {
        void onLoadFailed();

        /**
         * tag is an untyped Object that comes back with the MarketStatusOption, so one callback
         * can serve each action that needs a status check.
         */
        void onMarketStatusChecked(MarketStatusOption option, Object tag);

        void onOverNightCancelled(String holdPositionId);

        void onProfitLossSet(String holdPositionId);

        void onOrderClosed(String holdPositionId);
    }

    interface Model extends IModel {
        Observable<ResultBean<ListResultBean<HoldPositionBean>>> getHoldPositions();

        Observable<ResultBean<List<MarketStatusBean>>> getMarketStatus(String commodityId);

        Observable<ResultBean<Object>> cancelTrade(String tradeId);

        Observable<ResultBean<Object>> cancelOvernightTrade(String tradeId);

        /**
         * The limit-close parameters go as a map of Object values, unlike the String-only maps of
         * the list requests.
         */
        Observable<ResultBean<Object>> closeLimitOrder(Map<String, Object> params);
    }
}
