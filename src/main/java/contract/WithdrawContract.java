/*
 * Declares withdraw. The model lists the channels and bank cards, reads the usable balance, works
 * out the fee for an amount and channel, and submits. The view has one show method per answer,
 * plus onWithdrawSubmitted for the submit.
 */
package contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.BankBean;
import com.smart.dntz.bean.UserBalanceBean;
import com.smart.dntz.bean.WithdrawChannelBean;
import com.smart.dntz.bean.WithdrawFeeBean;

import java.math.BigDecimal;
import java.util.List;

import io.reactivex.Observable;

/**
 * Withdraw: an amount of the usable balance to the user's bank card, less the fee.
 */
public interface WithdrawContract {
    interface View extends IView {
        void showWithdrawChannels(List<WithdrawChannelBean> channels);

        void showBankCards(List<BankBean> cards);

        /**
         * The view takes a BigDecimal, while getUsableBalance answers with a UserBalanceBean, so
         * the balance has to be taken out of the bean first.
         */
        void showUsableBalance(BigDecimal balance);

        void showWithdrawFee(WithdrawFeeBean fee);

        void onWithdrawSubmitted();
    }

    interface Model extends IModel {
        Observable<ResultBean<List<WithdrawChannelBean>>> getWithdrawChannels();

        Observable<ResultBean<List<BankBean>>> getBankList();

        Observable<ResultBean<UserBalanceBean>> getUsableBalance();

        /**
         * The fee is asked for with a BigDecimal amount, but submitWithdraw takes the amount as a
         * String, so the same amount is needed in both forms.
         */
        Observable<ResultBean<WithdrawFeeBean>> calculateWithdrawFee(BigDecimal amount, String payWayType);

        Observable<ResultBean<String>> submitWithdraw(String amount, String payWayType);
    }
}
