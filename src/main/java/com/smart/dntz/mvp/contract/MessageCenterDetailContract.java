/*
 * Describes the screen for one message type. The model loads pages with a string map and marks a
 * single message read by its id. The view gets pages, page failures and the outcome of each read
 * request, keyed by msgId.
 */
package com.smart.dntz.mvp.contract;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.MessageDetailInfo;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * One message type's list, paged; a tapped message is marked read.
 */
public interface MessageCenterDetailContract {
    interface View<T> extends IView {
        /** A page came; loadMore is true for pages after the first. */
        void onDataLoaded(boolean loadMore, List<T> list);

        /** A page request failed. */
        void onLoadFailed();

        /** msgId is the message whose read request this answers. */
        void onMessageReadSuccess(int msgId);

        /**
         * Gets the same msgId as the request, so the view can find the row whose read state did
         * not change.
         */
        void onMessageReadFailed(int msgId);
    }

    interface Model extends IModel {
        Observable<ResultBean<PageResultBean<MessageDetailInfo>>> getMessageList(Map<String, String> map);

        Observable<ResultBean<Integer>> markMessageRead(int msgId);
    }
}
