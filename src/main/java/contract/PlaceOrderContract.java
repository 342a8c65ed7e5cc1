/*
 * Declares the order dialog's view and model. A new order and an addition to a trade both answer
 * with a PlaceOrderSuccessBean, which the view receives in onOrderPlaced.
 */
package contract;

import cn.smart.base.net.bean.ListResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.CreateOrderParams;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.bean.PlaceOrderFlagBean;
import com.smart.dntz.bean.PlaceOrderSuccessBean;

import io.reactivex.Observable;

/**
 * The order dialog: opens a position, adds the offered order to it, reads the order flag and
 * reloads the hold positions.
 */
public interface PlaceOrderContract {
    interface PlaceOrderView extends IView {
        /**
         * The PlaceOrderFlagBean from getBuffSign arrives here.
         */
        void onBuffSign(PlaceOrderFlagBean flag);

        void onOrderPlaced(PlaceOrderSuccessBean result);
    }

    interface Model extends IModel {
        Observable<ResultBean<PlaceOrderSuccessBean>> placeNewOrder(CreateOrderParams params);

        /**
         * Adding needs only the trade id, whereas a new order needs the whole CreateOrderParams.
         */
        Observable<ResultBean<PlaceOrderSuccessBean>> addToTrade(String tradeId);

        Observable<ResultBean<PlaceOrderFlagBean>> getBuffSign();

        /**
         * It answers with the same ListResultBean of HoldPositionBean as MineOrderContract's
         * model.
         */
        Observable<ResultBean<ListResultBean<HoldPositionBean>>> getHoldPositions();
    }
}
