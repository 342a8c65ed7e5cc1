/*
 * Declares the find tab: the model asks for one page of masters with the whole query held in a
 * string map, and the view shows the resulting MasterBean list.
 */
package contract;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.MasterBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The find tab: the masters' ranking of a variety, in the chosen order.
 */
public interface FindContract {
    interface View extends IView {
        void showMasters(List<MasterBean> masters);
    }

    interface Model extends IModel {
        /**
         * Every query value travels as a String, so numbers such as a page index must be turned
         * into text before the call.
         */
        Observable<ResultBean<PageResultBean<MasterBean>>> getCattleList(Map<String, String> map);
    }
}
