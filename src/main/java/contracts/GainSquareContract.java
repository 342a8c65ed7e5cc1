/*
 * Declares the gain square list: the model pages GainSquareBean items with a string map, and the
 * generic view takes each page or the failure.
 */
package contracts;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.GainSquareBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The gain square: the users' gains, by pages.
 */
public interface GainSquareContract {
    interface GainSquareView<T> extends IView {
        void onDataLoaded(boolean loadMore, List<T> list);

        void onLoadFailed();
    }

    interface Model extends IModel {
        /**
         * HomeContract's model declares the same request for its gain square section.
         */
        Observable<ResultBean<PageResultBean<GainSquareBean>>> getGainSquareList(Map<String, String> map);
    }
}
