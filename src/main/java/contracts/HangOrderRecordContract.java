/*
 * Declares the pending-order history: the model pages past PendingOrderBean items with a string
 * map, the same bean MinePendingOrderContract lists, and the view takes each page or a failure.
 */
package contracts;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.PendingOrderBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public interface HangOrderRecordContract {
    interface HangOrderRecordView<T> extends IView {
        void onDataLoaded(boolean loadMore, List<T> list);

        void onLoadFailed();
    }

    interface Model extends IModel {
        Observable<ResultBean<PageResultBean<PendingOrderBean>>> getHungOrderHistory(Map<String, String> map);
    }
}
