/*
 * Declares the news lists: one model request serves every NewsType with the query held in a string
 * map, and the generic view takes each page or the failure.
 */
package contract;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.NewsBean;
import com.smart.dntz.constant.NewsType;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;

/**
 * News lists by type.
 */
public interface NewsContract {
    interface NewsView<T> extends IView {
        /** A page came: loadMore false for the first page. */
        void onDataLoaded(boolean loadMore, List<T> list);

        /** The request failed. */
        void onLoadFailed();
    }

    interface Model extends IModel {
        /**
         * type picks which news list is asked for, so one model covers every type, and body holds
         * the query values as Strings.
         */
        Observable<ResultBean<PageResultBean<NewsBean>>> getNewsList(NewsType type, Map<String, String> body);
    }
}
