/*
 * Loads pages of messages for the view and marks single messages as read. Each request runs on an
 * IO thread and delivers its result on the main thread. Every subscription is registered with the
 * presenter. On error, the injected handler runs before the view's failure callback.
 */
package com.smart.dntz.mvp.presenter;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.smart.dntz.bean.MessageDetailInfo;
import com.smart.dntz.mvp.contract.MessageCenterDetailContract;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MessageCenterDetailPresenter extends BasePresenter<MessageCenterDetailContract.Model, MessageCenterDetailContract.View<MessageDetailInfo>> {
    /**
     * Package-private so that the members injector in this package can set it.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MessageCenterDetailPresenter(MessageCenterDetailContract.Model model, MessageCenterDetailContract.View<MessageDetailInfo> rootView) {
        super(model, rootView);
    }

    /** One page of a type's messages; map holds pageNo, pageSize and type. */
    public void requestMessageList(Map<String, String> map) {
        // The flag is computed before the request, so it matches the page asked for: pageNo "1"
        // gives false and "3" gives true. A missing or non-numeric pageNo throws
        // NumberFormatException here, and no request is made.
        boolean loadMore = Integer.parseInt(map.get("pageNo")) > 1;
        mModel.getMessageList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<MessageDetailInfo>>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(ResultBean<PageResultBean<MessageDetailInfo>> result) {
                        // When data is null, the view gets a null list instead of a
                        // NullPointerException being thrown.
                        mRootView.onDataLoaded(loadMore, result.getData() == null ? null : result.getData().getList());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The handler reports the error first, and then the view is told that the
                        // load failed.
                        super.onError(t);
                        mRootView.onLoadFailed();
                    }
                });
    }

    /**
     * Both callbacks receive msgId so the view knows which message the result is for. The Integer
     * in the response is never read.
     */
    public void readMessage(int msgId) {
        mModel.markMessageRead(msgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Integer>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(ResultBean<Integer> result) {
                        mRootView.onMessageReadSuccess(msgId);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onMessageReadFailed(msgId);
                    }
                });
    }
}
