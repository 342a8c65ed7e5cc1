/*
 * Splits the message center into two requests, one for the message types and one for their unread
 * counts, both returned as MessageCenterInfo lists. Each result goes to its own view method, so
 * either may arrive first.
 */
package com.smart.dntz.mvp.contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.MessageCenterInfo;

import java.util.List;

import io.reactivex.Observable;

/**
 * The message center: its message types and their unread counts.
 */
public interface MessageCenterContract {
    interface View extends IView {
        void showMessageTypes(List<MessageCenterInfo> types);

        void showUnreadNum(List<MessageCenterInfo> counts);
    }

    interface Model extends IModel {
        Observable<ResultBean<List<MessageCenterInfo>>> getMessageTypes();

        Observable<ResultBean<List<MessageCenterInfo>>> getUnreadMessageNum();
    }
}
