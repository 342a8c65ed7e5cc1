/*
 * Declares recharge. The model lists the pay channels, gets a channel's own amount, makes the
 * order and syncs it by a flow id. The view shows channels and amounts, hands the order on to
 * payment and hears when it is paid.
 */
package contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.PayChannelBean;
import com.smart.dntz.bean.RechargeResultBean;

import java.util.List;

import io.reactivex.Observable;

/**
 * Recharge: an amount paid through a payment channel; the order goes to the payment service.
 */
public interface RechargeContract {
    interface View extends IView {
        void showPayChannels(List<PayChannelBean> channels);

        /** The amount a channel that wants an amount of its own gave. */
        void showRandomAmount(String amount);

        /** The order is made: it goes to the payment service. */
        void onRechargeOrder(RechargeResultBean order);

        /** The order was paid; tips is the reward text of a first recharge, else null. */
        void onRechargePaid(String tips);
    }

    interface Model extends IModel {
        Observable<ResultBean<List<PayChannelBean>>> getPayChannels();

        Observable<ResultBean<String>> getRandomPayAmount(String payWayType);

        /**
         * payWayType names the channel, as in getRandomPayAmount, and the amount goes as a String.
         */
        Observable<ResultBean<RechargeResultBean>> recharge(String amount, String payWayType);

        /**
         * flowId is a long, unlike the String values the other calls take, and the answer's data
         * is typed Object.
         */
        Observable<ResultBean<Object>> syncRecharge(long flowId);
    }
}
