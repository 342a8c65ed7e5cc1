/*
 * Declares the home header: one request lists the notices as MessageBean for the notice bar, and
 * another reports whether unread messages exist.
 */
package contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.MessageBean;

import java.util.List;

import io.reactivex.Observable;

/**
 * The home header: the notice bar and the unread-message red point.
 */
public interface FrontContract {
    interface View extends IView {
        void showNoticeList(List<MessageBean> datas);

        void showMessageRedPoint(boolean show);
    }

    interface Model extends IModel {
        Observable<ResultBean<List<MessageBean>>> getNoticeList();

        /**
         * The Boolean answer is what showMessageRedPoint's show flag takes.
         */
        Observable<ResultBean<Boolean>> getUnreadStatus();
    }
}
