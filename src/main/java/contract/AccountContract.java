/*
 * Declares the view and model of the account screens. The model sends SMS codes, logs in by
 * password or by code, registers and resets the password, and each call answers through an
 * Observable of a ResultBean. The logins and register answer with a TokenBean, while the code and
 * reset calls answer with a String.
 */
package contract;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.base.net.bean.TokenBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * The account screens: login, register, settings and the login password.
 */
public interface AccountContract {
    // checkCodeType of sendCheckCode, one per use of the code
    String CODE_LOGIN = "login";
    String CODE_REGISTER = "register";
    String CODE_RESET_PASSWORD = "resetPass";

    interface View extends IView {
        // The screen's job is done: it closes with RESULT_OK.
        void onSuccess();
    }

    interface Model extends IModel {
        /**
         * type takes one of the CODE_ constants above, so each code is sent for the screen that
         * uses it.
         */
        Observable<ResultBean<String>> sendCheckCode(String mobile, String type);

        Observable<ResultBean<TokenBean>> loginByPassword(String mobile, String password);

        Observable<ResultBean<TokenBean>> loginBySmsCode(String mobile, String checkCode);

        /**
         * The invite code goes with the mobile, password and check code, and the call answers with
         * a TokenBean, as the logins do.
         */
        Observable<ResultBean<TokenBean>> register(String mobile, String password, String checkCode, String inviteCode);

        Observable<ResultBean<String>> resetPassword(String mobile, String checkCode, String password);
    }
}
