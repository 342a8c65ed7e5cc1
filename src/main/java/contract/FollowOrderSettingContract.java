/*
 * Declares the follow settings: the model reads the current status into a FollowOrderSettingInfo
 * for showSetting, and pushFollow sends the chosen number of lots.
 */
package contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.FollowOrderSettingInfo;

import io.reactivex.Observable;

/**
 * The follow settings: push of the masters' signals and the lots of each followed order.
 */
public interface FollowOrderSettingContract {
    interface View extends IView {
        void showSetting(FollowOrderSettingInfo info);
    }

    interface Model extends IModel {
        Observable<ResultBean<FollowOrderSettingInfo>> getFollowPushStatus();

        /**
         * followNum is an int count, and the answer's data is typed Object, so callers check only
         * the result.
         */
        Observable<ResultBean<Object>> pushFollow(int followNum);
    }
}
