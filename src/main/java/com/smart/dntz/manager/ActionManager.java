/*
 * Sends user tracking events to the server through ApiService, making each request on the io
 * scheduler and handling its answer on the main thread; failures go to the shared RxErrorHandler.
 * Keys starting with first_ are one-time events: a persisted boolean stored under the key itself
 * blocks a second send. It is set only after the server answers, so a failed send is retried on
 * the next call. After a successful parameterised report, an index_ key also triggers a single
 * first_react_event report.
 */
package com.smart.dntz.manager;

import androidx.annotation.NonNull;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.base.utils.PreferenceUtils;

import com.jess.arms.utils.ArmsUtils;
import com.orhanobut.logger.Logger;
import com.smart.dntz.App;

import app.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ActionManager {

    private static final String TAG = "ActionManager";
    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built instance.
     */
    private static volatile ActionManager instance;
    private com.jess.arms.integration.IRepositoryManager repositoryManager;
    private RxErrorHandler errorHandler;

    /**
     * Called from the anonymous subscribers below with ActionManager.this.
     */
    public static void notifyEventReported(ActionManager actionManager, String eventKey) {
        actionManager.markEventReported(eventKey);
    }

    public static void notifyReactEventReported(ActionManager actionManager, String eventKey) {
        actionManager.reportFirstReactEvent(eventKey);
    }

    /**
     * Only keys starting with index_ count. The first such key sends first_react_event, which
     * reportFirstEvent then flags, so later index_ keys send nothing. Example: index_banner
     * reported while the flag is unset sends first_react_event once.
     */
    private void reportFirstReactEvent(String eventKey) {
        // index_ 开头的事件首次出现时，补报一次 first_react_event
        if (eventKey.startsWith("index_")) {
            boolean reported = PreferenceUtils.getBoolean("first_react_event", false);
            if (!reported) {
                reportFirstEvent("first_react_event");
            }
        }
    }

    public static ActionManager getInstance() {
        if (instance == null) {
            synchronized (ActionManager.class) {
                if (instance == null) {
                    instance = new ActionManager();
                }
            }
        }
        return instance;
    }

    private ActionManager() {
        com.jess.arms.di.component.AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getInstance());
        repositoryManager = appComponent.repositoryManager();
        // The repository manager and error handler come from the app component, so
        // App.getInstance() must be ready before the first getInstance() call.
        errorHandler = appComponent.rxErrorHandler();
    }

    /**
     * Returns true only for a first_ key whose flag is already set; other keys are never
     * duplicates.
     */
    private boolean isDuplicateFirstEvent(String eventKey) {
        if (eventKey.startsWith("first_") && PreferenceUtils.getBoolean(eventKey, false)) {
            Logger.t("ActionManager").d("首次事件重复上报 %s", eventKey);
            return true;
        }
        return false;
    }

    /**
     * The flag is written under the event key itself, e.g. first_react_event stored as true, which
     * is what isDuplicateFirstEvent reads.
     */
    private void markEventReported(String eventKey) {
        if (eventKey.startsWith("first_")) {
            PreferenceUtils.putBoolean(eventKey, true);
            Logger.t("ActionManager").d("首次事件上报成功 %s", eventKey);
        } else {
            Logger.t("ActionManager").d("事件上报成功 %s", eventKey);
        }
    }

    /**
     * Sends the event with a zero amount through the decimal endpoint; the response is ignored.
     */
    public void reportEvent(String eventKey) {
        repositoryManager.obtainRetrofitService(ApiService.class)
                .recordUserEventDecimal(eventKey, BigDecimal.ZERO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<Object> response) {

                    }
                });
    }

    public void reportEventWithAmount(String eventKey, BigDecimal amount) {
        repositoryManager.obtainRetrofitService(ApiService.class)
                .recordUserEventDecimal(eventKey, amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Object> response) {

                    }
                });
    }

    /**
     * Sends the key with no parameters. Because of the guard in onNext, a key without the first_
     * prefix is sent on each call but never marked.
     */
    public void reportFirstEvent(String eventKey) {
        if (isDuplicateFirstEvent(eventKey)) {
            return;
        }

        repositoryManager.obtainRetrofitService(ApiService.class)
                .saveActivityData(eventKey, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Object> response) {
                        if (eventKey.startsWith("first_")) {
                            notifyEventReported(ActionManager.this, eventKey);
                            notifyReactEventReported(ActionManager.this, eventKey);
                        }
                    }
                });
    }

    /**
     * Unlike reportFirstEvent, this passes every successful response on, so an index_ key reported
     * through this method is what can start first_react_event.
     */
    public void reportEventWithParams(String eventKey, java.util.Map<String, String> params) {
        // 首次事件仅需上报一次
        if (isDuplicateFirstEvent(eventKey)) {
            return;
        }

        repositoryManager.obtainRetrofitService(ApiService.class)
                .saveActivityData(eventKey, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Object> response) {
                        notifyEventReported(ActionManager.this, eventKey);
                        notifyReactEventReported(ActionManager.this, eventKey);
                    }
                });
    }

    /**
     * The duration goes through the long-valued endpoint; its unit is whatever the caller passes.
     */
    public void reportEventWithDuration(String eventKey, long duration) {
        repositoryManager.obtainRetrofitService(ApiService.class)
                .recordUserEventLong(eventKey, duration)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Object> response) {

                    }
                });
    }
}
