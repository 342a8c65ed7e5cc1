/*
 * Declares the real-name screen. The model reads the saved real name and checks a bank card
 * number. It sends the SMS code, submits the verification, and resets it. The view shows the saved
 * info and the card's bank name.
 */
package contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.BankCardVerifyBean;
import com.smart.dntz.bean.RealNameInfo;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Real name: the user's name, ID card and bank card, verified by an SMS code.
 */
public interface NameCertificationContract {
    interface View extends IView {
        /** The verified real name, or null when there is none. */
        void showRealNameInfo(RealNameInfo info);

        void showBankName(String bankName);
    }

    interface Model extends IModel {
        Observable<ResultBean<RealNameInfo>> getRealNameInfo();

        Observable<ResultBean<BankCardVerifyBean>> verifyBankCard(String cardNum);

        /**
         * It takes no mobile number, unlike AccountContract's sendCheckCode.
         */
        Observable<ResultBean<String>> sendRealNameCheckCode();

        /**
         * All the verification fields go as one map of Object values in a single request.
         */
        Observable<ResultBean<Object>> verifyRealName(Map<String, Object> params);

        /**
         * It takes no arguments, and its answer's data is typed Object.
         */
        Observable<ResultBean<Object>> resetRealName();
    }
}
