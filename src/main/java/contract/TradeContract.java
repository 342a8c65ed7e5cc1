/*
 * Declares the trade tab's banner: the model loads BannerBean adverts by type, but the view's
 * showBannerList takes plain Strings, so the beans must be reduced to strings first.
 */
package contract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.BannerBean;

import java.util.List;

import io.reactivex.Observable;

public interface TradeContract {
    interface View extends IView {
        void showBannerList(List<String> list);
    }

    interface Model extends IModel {
        Observable<ResultBean<List<BannerBean>>> getAdverts(String type);
    }
}
