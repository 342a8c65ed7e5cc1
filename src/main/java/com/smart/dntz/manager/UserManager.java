/*
 * Holds the signed-in user's session: the token and the user and experience data are persisted in
 * preferences, while balance and coupons live only in memory. The constructor restores the
 * persisted part, login stores a new token and starts four refresh requests, and logoutAll tells
 * the server, clears every field and ends the session. Each refresh needs a token, writes its
 * result through a setter on the main thread and announces it with an EventBus event. Screens
 * therefore update by listening for those events rather than by waiting on the calls.
 */
package com.smart.dntz.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;
import cn.smart.base.net.bean.UserBean;
import cn.smart.base.utils.PreferenceUtils;

import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.orhanobut.logger.Logger;
import com.smart.dntz.App;
import com.smart.dntz.R;
import com.smart.dntz.bean.AccountBalanceBean;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.UserExperienceBean;
import com.smart.dntz.net.ServerUrls;

import app.api.ApiService;

import event.AccountBalanceUpdatedEvent;
import event.CouponsUpdatedEvent;
import event.UserExperienceUpdatedEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

import event.LoginStatusChangeEvent;
import event.UserInfoUpdatedEvent;

/**
 * 用户信息管理类
 **/
public class UserManager {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile UserManager instance;
    private com.jess.arms.integration.IRepositoryManager repositoryManager;
    private RxErrorHandler errorHandler;

    /**
     * Non-null means logged in; isLoggedIn checks nothing else.
     */
    private String token;
    private UserBean user;
    private UserExperienceBean userExperience;
    private AccountBalanceBean accountBalance;
    /**
     * Holds only the first page of up to 100 coupons, as loaded by refreshCoupons.
     */
    private List<CouponBean> coupons;

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    private UserManager() {
        token = PreferenceUtils.getString("user_token", null);
        // User data is restored only when a token exists, so a stored user without a token is
        // ignored.
        if (isLoggedIn()) {
            Gson gson = new Gson();
            user = gson.fromJson(PreferenceUtils.getString("user_info", null), UserBean.class);
            userExperience = gson.fromJson(PreferenceUtils.getString("user_experience_info", null), UserExperienceBean.class);
        }

        com.jess.arms.di.component.AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getInstance());
        repositoryManager = appComponent.repositoryManager();
        errorHandler = appComponent.rxErrorHandler();
    }

    /**
     * Reads the authorization when the call is built, which is why logoutAll calls it before
     * clearing the token; the response only logs success.
     */
    private void logout() {
        repositoryManager.obtainRetrofitService(ApiService.class)
                .logout(ServerUrls.getRequestHeaders(), getAuthorization())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Object> response) {
                        Logger.d(App.getInstance().getString(R.string.logout_success));
                    }
                });
    }

    private void saveToken(String token) {
        this.token = token;

        PreferenceUtils.putString("user_token", token);
    }

    public AccountBalanceBean getAccountBalance() {
        return accountBalance;
    }

    /**
     * Returns a new list of enabled coupons whose commodity id equals businessId, or an empty list
     * for an empty id or no coupons. Example: coupons A (enabled, c1), B (not enabled, c1) and C
     * (enabled, c2) with businessId c1 give [A].
     */
    public List<CouponBean> getEnabledCoupons(String businessId) {
        List<CouponBean> tempList = new ArrayList<>();
        if (TextUtils.isEmpty(businessId)) {
            return tempList;
        }
        if (this.coupons == null || this.coupons.isEmpty()) {
            return tempList;
        }
        for (CouponBean couponBean : this.coupons) {
            if (couponBean.getCouponStatus() == CouponBean.CouponStatusEnum.ENABLE && businessId.equals(couponBean.getCommodityId())) {
                tempList.add(couponBean);
            }
        }
        return tempList;
    }

    public String getAuthorization() {
        return buildAuthorization(true);
    }

    /**
     * With token abc this gives Bearer abc, or abc without the prefix; when logged out it gives an
     * empty string either way.
     */
    public String buildAuthorization(boolean prefix) {
        return (isLoggedIn() ? (prefix ? "Bearer " : "") + token : "");
    }

    public UserBean getUser() {
        // Creates an empty bean instead of returning null. The bean is not saved to preferences,
        // and a caller may get it while logged out.
        if (user == null) {
            //避免空指针
            user = new UserBean();
        }
        return user;
    }

    public List<CouponBean> getCoupons() {
        return coupons;
    }

    public UserExperienceBean getUserExperience() {
        return userExperience;
    }

    public boolean isLoggedIn() {
        return token != null;
    }

    /**
     * Leaves the balance unchanged when the answer has no data.
     */
    public void refreshAccountBalance() {
        if (!isLoggedIn()) {
            return;
        }
        repositoryManager.obtainRetrofitService(ApiService.class)
                .getAccountBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<AccountBalanceBean>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<AccountBalanceBean> response) {
                        if (response != null && response.getData() != null) {
                            setAccountBalance(response.getData());
                        }
                    }
                });
    }

    public void refreshCoupons() {
        if (!isLoggedIn()) {
            return;
        }

        // Only the first page of 100 is requested; coupons past that are not loaded.
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "100");
        params.put("pageNo", "1");

        repositoryManager.obtainRetrofitService(ApiService.class)
                .getUserCoupons(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<CouponBean>>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<PageResultBean<CouponBean>> response) {
                        // The event fires only when a list arrives, so a failure keeps the old
                        // coupons.
                        if (response != null && response.getData() != null && response.getData().getList() != null) {
                            setCoupons(response.getData().getList());
                            EventBus.getDefault().post(new CouponsUpdatedEvent());
                        }
                    }
                });
    }

    public void refreshUserExperience() {
        if (!isLoggedIn()) {
            return;
        }
        repositoryManager.obtainRetrofitService(ApiService.class)
                .getUserExperience()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<UserExperienceBean>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<UserExperienceBean> response) {
                        if (response != null && response.getData() != null) {
                            setUserExperience(response.getData());
                            EventBus.getDefault().post(new UserExperienceUpdatedEvent());
                        }
                    }
                });
    }

    public void refreshUser() {
        if (!isLoggedIn()) {
            return;
        }
        repositoryManager.obtainRetrofitService(ApiService.class)
                .getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<UserBean>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<UserBean> response) {
                        if (response != null && response.getData() != null) {
                            setUser(response.getData());
                            EventBus.getDefault().post(new UserInfoUpdatedEvent());
                        }
                    }
                });
    }

    /**
     * Null or empty tokens are ignored without touching the current session.
     */
    public void login(String token) {
        if (TextUtils.isEmpty(token)) {
            return;
        }

        saveToken(token);
        // Old user data is dropped before the refreshes, so nothing of a previous account remains
        // while they run.
        setUser(null);
        setUserExperience(null);
        setCoupons(null);

        //刷新账户信息
        refreshUser();
        refreshAccountBalance();
        refreshUserExperience();
        refreshCoupons();

        // Posted right away, before the refresh answers arrive; listeners get the new data from
        // the later update events.
        EventBus.getDefault().post(new LoginStatusChangeEvent(true));
    }

    public void logoutAll() {
        // Read before clearing, since both the server call and the event depend on the old state.
        boolean hasLogin = isLoggedIn();
        if (hasLogin) {
            logout();
        }

        saveToken(null);
        setUser(null);
        setUserExperience(null);
        setCoupons(null);
        // Cleared directly rather than through setAccountBalance, so no balance event is posted.
        accountBalance = null;

        // The session manager's session is cleared even when no one was logged in.
        SessionManager.getInstance().setSession(null);

        if (hasLogin) {
            EventBus.getDefault().post(new LoginStatusChangeEvent(false));
        }
    }

    public void setAccountBalance(AccountBalanceBean accountBalance) {
        this.accountBalance = accountBalance;
        // Posts the event on every call, null included.
        EventBus.getDefault().post(new AccountBalanceUpdatedEvent());
    }

    public void setUser(UserBean user) {
        this.user = user;

        // Persists the user as JSON, or null to clear it, so the constructor can restore it on the
        // next start.
        PreferenceUtils.putString("user_info", user == null ? null : new Gson().toJson(this.user));
    }

    public void setCoupons(List<CouponBean> coupons) {
        // Kept in memory only; nothing restores coupons after a restart.
        this.coupons = coupons;
    }

    public void setUserExperience(UserExperienceBean userExperience) {
        this.userExperience = userExperience;

        PreferenceUtils.putString("user_experience_info", userExperience == null ? null : new Gson().toJson(this.userExperience));
    }

    /**
     * Skipped when logged out; success is only logged, and only when the answer has data.
     */
    public void updateThirdPartyToken(String token) {
        if (!isLoggedIn()) {
            return;
        }
        repositoryManager.obtainRetrofitService(ApiService.class)
                .updateXgToken(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<Object> response) {
                        if (response == null || response.getData() == null) return;

                        Logger.d("友盟Token更新成功");
                    }
                });
    }
}
