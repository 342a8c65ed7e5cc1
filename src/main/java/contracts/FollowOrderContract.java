/*
 * Declares the follow-order list: the model pages FollowOrderBean items with the query values in
 * one string map, and the generic view takes each page or the failure.
 */
package contracts;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.FollowOrderBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The user's follow orders, by pages, sorted and optionally narrowed by a keyword.
 */
public interface FollowOrderContract {
    interface FollowOrderView<T> extends IView {
        void onDataLoaded(boolean loadMore, List<T> list);

        void onLoadFailed();
    }

    interface Model extends IModel {
        /**
         * HomeContract's getFollowGainList gives the same bean as a plain, unpaged list.
         */
        Observable<ResultBean<PageResultBean<FollowOrderBean>>> getFollowOrderList(Map<String, String> map);
    }
}
