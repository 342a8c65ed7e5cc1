/*
 * Declares the invite-code screen: the model binds the entered code to this user, and the view's
 * onInviteBound is the callback for a successful bind.
 */
package contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Binding the code of the user who invited this one.
 */
public interface InviteCodeContract {
    interface View extends IView {
        void onInviteBound();
    }

    interface Model extends IModel {
        Observable<ResultBean<Object>> bindUserInvite(String inviteCode);
    }
}
