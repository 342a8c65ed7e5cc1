/*
 * Declares the activity coupons: the model pages them with a string map and uses one by its id.
 * The view can also be asked to reload itself.
 */
package contracts;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.DiscountCouponBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The coupons of the activities, each used once.
 */
public interface DiscountCouponContract {
    interface DiscountCouponView<T> extends IView {
        /** A page came: loadMore false for the first page. */
        void onDataLoaded(boolean loadMore, List<T> list);

        /** The request failed. */
        void onLoadFailed();

        /** Loads the list again, from page 1 when refresh is true. */
        void loadData(boolean refresh);
    }

    interface Model extends IModel {
        Observable<ResultBean<PageResultBean<DiscountCouponBean>>> getDiscountCoupons(Map<String, String> params);

        /**
         * couponId is a boxed Integer, as in CouponListContract's claimFirstPayCoupon, and the
         * answer's data is typed Object.
         */
        Observable<ResultBean<Object>> useActiveCoupon(Integer couponId);
    }
}
