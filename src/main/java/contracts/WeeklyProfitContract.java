/*
 * Declares the weekly profit ranking: the model pages MasterBean items with a string map, the same
 * request FindContract's model declares, and the view takes each page or a failure.
 */
package contracts;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.MasterBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The weekly profit ranking of masters, by pages.
 */
public interface WeeklyProfitContract {
    interface WeeklyProfitView<T> extends IView {
        void onDataLoaded(boolean loadMore, List<T> list);

        void onLoadFailed();
    }

    interface Model extends IModel {
        Observable<ResultBean<PageResultBean<MasterBean>>> getCattleList(Map<String, String> map);
    }
}
