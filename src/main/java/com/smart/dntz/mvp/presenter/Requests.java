/*
 * Holds the request plumbing the presenters share. run subscribes on an io thread and observes on
 * the main thread, and it registers the subscription with the given presenter. It unwraps each
 * ResultBean to its data for onData and calls onFail only after the RxErrorHandler has handled the
 * error. act builds on run to bracket an action with the view's loading state, and page builds the
 * paging form used by list requests.
 */
package com.smart.dntz.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IView;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import cn.smart.base.net.bean.ResultBean;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Sends a request off the main thread; its data reaches onData on the main thread, or onFail runs after the error handler.
 */
final class Requests {
    private Requests() {
    }

    static <T> void run(BasePresenter<?, ?> presenter, RxErrorHandler errorHandler, Observable<ResultBean<T>> request,
                        Consumer<T> onData, Runnable onFail) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<T>>(errorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered with the presenter so that the presenter's disposal also ends
                        // this request.
                        presenter.addDispose(d);
                    }

                    @Override
                    public void onNext(ResultBean<T> result) {
                        // Only getData() is passed on, and the rest of the ResultBean is dropped
                        // here.
                        onData.accept(result.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The handler reports first, and then onFail runs, so callers only need to
                        // undo their own state, such as a loading view.
                        super.onError(t);
                        onFail.run();
                    }
                });
    }

    /** An action: the view shows loading until the answer; onDone runs after a success. */
    static <T> void act(BasePresenter<?, ?> presenter, RxErrorHandler errorHandler, IView view, Observable<ResultBean<T>> request,
                        Runnable onDone) {
        // Shown before the request starts, and both outcomes hide it: success does so before
        // onDone, and failure does so through onFail.
        view.showLoading();
        run(presenter, errorHandler, request, data -> {
            view.hideLoading();
            onDone.run();
        }, view::hideLoading);
    }

    /** The form of a page request. */
    static Map<String, String> page(int pageSize, int pageNo) {
        // Both values go out as strings; for example, page(20, 2) gives pageSize "20" and pageNo
        // "2".
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNo", String.valueOf(pageNo));
        return map;
    }
}
