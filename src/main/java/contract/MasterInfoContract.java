/*
 * Declares a master's page: the model loads the MasterBean by its String id, and it follows the
 * master's orders with a lot count. The view shows the master and hears through onFollowed when
 * the follow is done.
 */
package contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.MasterBean;

import io.reactivex.Observable;

/**
 * A master's profile and stats, and following the masters' orders.
 */
public interface MasterInfoContract {
    interface View extends IView {
        void showMasterInfo(MasterBean master);

        void onFollowed();
    }

    interface Model extends IModel {
        Observable<ResultBean<MasterBean>> getCattleInfo(String cattleId);

        Observable<ResultBean<Object>> followCattle(int followNum);
    }
}
