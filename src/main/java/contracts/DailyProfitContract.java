/*
 * Declares the daily profit ranking: the model gets the whole ranking as one DailyProfitResult,
 * which the view receives through onDailyProfitLoaded.
 */
package contracts;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.DailyProfitResult;

import java.util.List;

import io.reactivex.Observable;

/**
 * The daily profit ranking: the whole list in one answer.
 */
public interface DailyProfitContract {
    interface DailyProfitView<T> extends IView {
        /**
         * The model here takes no paging map, unlike the other list contracts.
         */
        void onDataLoaded(boolean loadMore, List<T> list);

        void onLoadFailed();

        void onDailyProfitLoaded(DailyProfitResult result);
    }

    interface Model extends IModel {
        Observable<ResultBean<DailyProfitResult>> getTopProfitList();
    }
}
