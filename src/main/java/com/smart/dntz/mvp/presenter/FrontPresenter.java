/*
 * Presenter of the front screen. loadData starts two independent requests, the notice list and the
 * unread flag, each subscribed on the io scheduler and observed on the main thread. Each
 * subscription is registered with addDispose, and errors go to the injected error handler through
 * ErrorHandleSubscriber. The two answers may arrive in either order and update separate parts of
 * the view.
 */
package com.smart.dntz.mvp.presenter;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.smart.dntz.bean.MessageBean;

import java.util.List;

import javax.inject.Inject;

import contract.FrontContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FrontPresenter extends BasePresenter<FrontContract.Model, FrontContract.View> {
    /**
     * Package-private so that the members injector in this package can set it.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public FrontPresenter(FrontContract.Model model, FrontContract.View rootView) {
        super(model, rootView);
    }

    /** Loads the notices of the notice bar and whether there are unread messages. */
    public void loadData() {
        mModel.getNoticeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<MessageBean>>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added to the presenter's disposables so that it is disposed along with
                        // the presenter's other subscriptions.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(ResultBean<List<MessageBean>> result) {
                        mRootView.showNoticeList(result.getData());
                    }
                });
        mModel.getUnreadStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Boolean>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(ResultBean<Boolean> result) {
                        // Null and false both clear the red point; only Boolean.TRUE shows it.
                        mRootView.showMessageRedPoint(Boolean.TRUE.equals(result.getData()));
                    }
                });
    }
}
