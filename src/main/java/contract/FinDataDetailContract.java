/*
 * Declares a data item's detail screen: the model fetches the DataDetailBean by its int id, and
 * the view's showDetail takes that bean for display.
 */
package contract;

import cn.smart.base.net.bean.ResultBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.DataDetailBean;
import io.reactivex.Observable;

/**
 * One data grid item's detail.
 */
public interface FinDataDetailContract {
    interface View extends IView {
        void showDetail(DataDetailBean detail);
    }

    interface Model extends IModel {
        Observable<ResultBean<DataDetailBean>> getFinDataDetail(int id);
    }
}
