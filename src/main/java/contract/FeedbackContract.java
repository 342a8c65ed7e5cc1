/*
 * Declares the feedback screen: the model submits the text, and the view's onFeedbackSubmitted is
 * the callback for a text that has been sent.
 */
package contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * The user's feedback text.
 */
public interface FeedbackContract {
    interface View extends IView {
        void onFeedbackSubmitted();
    }

    interface Model extends IModel {
        Observable<ResultBean<Object>> submitFeedback(String content);
    }
}
