/*
 * Presenter of the sign-in, registration and password screens. Each public action first checks its
 * required fields in order and stops at the first empty one, showing that field's prompt. Only
 * then does it send the model's request through request, which passes it to Requests.run with the
 * error handler. A successful login, registration or reset ends with onSuccess on the view, and
 * logout needs no server call.
 */
package com.smart.dntz.mvp.presenter;

import android.text.TextUtils;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.base.net.bean.TokenBean;

import com.jess.arms.mvp.BasePresenter;
import com.smart.dntz.App;
import com.smart.dntz.R;
import com.smart.dntz.manager.UserManager;

import java.util.function.Consumer;

import javax.inject.Inject;

import contract.AccountContract;
import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Checks what the user typed, sends it and starts or ends the session; a refusal of the server
 * reaches the user through the error handler.
 */
public class AccountPresenter extends BasePresenter<AccountContract.Model, AccountContract.View> {
    /**
     * Used by every request; this presenter receives it through the constructor rather than by
     * field injection.
     */
    private final RxErrorHandler mErrorHandler;

    @Inject
    public AccountPresenter(AccountContract.Model model, AccountContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void sendCheckCode(String mobile, String type) {
        if (filled(mobile, R.string.input_mobile)) {
            request(mModel.sendCheckCode(mobile, type), data -> message(R.string.check_code_sent));
        }
    }

    public void loginByPassword(String mobile, String password) {
        if (filled(mobile, R.string.input_mobile) && filled(password, R.string.input_password)) {
            request(mModel.loginByPassword(mobile, password), this::login);
        }
    }

    public void loginBySmsCode(String mobile, String checkCode) {
        if (filled(mobile, R.string.input_mobile) && filled(checkCode, R.string.input_check_code)) {
            request(mModel.loginBySmsCode(mobile, checkCode), this::login);
        }
    }

    // The invite code may be empty.
    public void register(String mobile, String password, String checkCode, String inviteCode) {
        // The checks run mobile, code, password, so if both code and password are empty only the
        // code prompt is shown.
        if (filled(mobile, R.string.input_mobile) && filled(checkCode, R.string.input_check_code)
                && filled(password, R.string.input_password)) {
            // A successful registration logs the user in at once with the returned token, just
            // like the two login paths.
            request(mModel.register(mobile, password, checkCode, inviteCode), this::login);
        }
    }

    public void resetPassword(String mobile, String checkCode, String password) {
        if (filled(mobile, R.string.input_mobile) && filled(checkCode, R.string.input_check_code)
                && filled(password, R.string.input_password)) {
            request(mModel.resetPassword(mobile, checkCode, password), data -> {
                message(R.string.password_modified);
                mRootView.onSuccess();
            });
        }
    }

    public void logout() {
        // Logout is local only: the user manager drops the sessions and the view is told at once.
        UserManager.getInstance().logoutAll();
        mRootView.onSuccess();
    }

    /**
     * The token is stored before the view is notified, so the session already exists when
     * onSuccess runs.
     */
    private void login(TokenBean token) {
        UserManager.getInstance().login(token.getToken());
        mRootView.onSuccess();
    }

    private void message(int resId) {
        mRootView.showMessage(App.getInstance().getString(resId));
    }

    /**
     * Returns false for a null or empty value after showing its prompt; isEmpty does not trim, so
     * whitespace-only input passes.
     */
    private boolean filled(String value, int messageResId) {
        if (TextUtils.isEmpty(value)) {
            message(messageResId);
            return false;
        }
        return true;
    }

    /**
     * The failure callback is empty because these screens need nothing extra on failure.
     */
    private <T> void request(Observable<ResultBean<T>> call, Consumer<T> onData) {
        Requests.run(this, mErrorHandler, call, onData, () -> { });
    }
}
