/*
 * Declares the mine tab's one request: the model fetches the invite status as an InviteStateBean,
 * which the view's showInviteState displays.
 */
package contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.InviteStateBean;

import io.reactivex.Observable;

/**
 * The mine tab: the user, the balance and the entries to the account's screens.
 */
public interface MineContract {
    interface MineView extends IView {
        void showInviteState(InviteStateBean state);
    }

    interface Model extends IModel {
        Observable<ResultBean<InviteStateBean>> getInviteStatus();
    }
}
