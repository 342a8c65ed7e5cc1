/*
 * Requests the list of message types and the unread counts, each on an IO thread, and shows the
 * result on the main thread. Neither subscriber overrides onError, so errors reach only the error
 * handler and the view gets no failure call.
 */
package com.smart.dntz.mvp.presenter;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.smart.dntz.bean.MessageCenterInfo;
import com.smart.dntz.mvp.contract.MessageCenterContract;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MessageCenterPresenter extends BasePresenter<MessageCenterContract.Model, MessageCenterContract.View> {
    /**
     * Given through the constructor instead of by field injection, and final, so it is set once
     * and never replaced.
     */
    private final RxErrorHandler mErrorHandler;

    public MessageCenterPresenter(MessageCenterContract.Model model, MessageCenterContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        mErrorHandler = errorHandler;
    }

    public void requestMessageTypes() {
        mModel.getMessageTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<MessageCenterInfo>>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the presenter so the presenter can
                        // dispose it.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(ResultBean<List<MessageCenterInfo>> result) {
                        // The data is passed as it is, so a null data field reaches the view as
                        // null.
                        mRootView.showMessageTypes(result.getData());
                    }
                });
    }

    public void requestUnreadNum() {
        mModel.getUnreadMessageNum()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<MessageCenterInfo>>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(ResultBean<List<MessageCenterInfo>> result) {
                        // The unread counts arrive as a list of MessageCenterInfo, the same type
                        // used for the message types.
                        mRootView.showUnreadNum(result.getData());
                    }
                });
    }
}
