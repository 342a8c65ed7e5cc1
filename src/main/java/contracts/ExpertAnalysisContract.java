/*
 * Declares the expert analysis list: the model pages ExpertAnalysisBean items with the query held
 * in a string map, and the generic view takes each page or the failure.
 */
package contracts;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.ExpertAnalysisBean;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;

/**
 * The expert analysis list.
 */
public interface ExpertAnalysisContract {
    interface ExpertAnalysisView<T> extends IView {
        /** A page came: loadMore false for the first page. */
        void onDataLoaded(boolean loadMore, List<T> list);

        /** The request failed. */
        void onLoadFailed();
    }

    interface Model extends IModel {
        /**
         * HomeContract's model declares the same request for its expert analysis section.
         */
        Observable<ResultBean<PageResultBean<ExpertAnalysisBean>>> getExpertViewList(Map<String, String> body);
    }
}
