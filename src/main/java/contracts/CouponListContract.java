/*
 * Declares the coupon list: one paged request serves both halves, chosen by isAvailable, and a
 * first-pay coupon can be claimed by its id.
 */
package contracts;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.CouponBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The user's coupons: the usable and receivable ones, or the used and expired ones.
 */
public interface CouponListContract {
    interface CouponListView<T> extends IView {
        /** A page came: loadMore false for the first page. */
        void onDataLoaded(boolean loadMore, List<T> list);

        /** The request failed. */
        void onLoadFailed();

        void onCouponReceived();
    }

    interface Model extends IModel {
        /**
         * isAvailable selects between the two halves the class comment names, and params holds the
         * paging values as Strings.
         */
        Observable<ResultBean<PageResultBean<CouponBean>>> getCoupons(boolean isAvailable, Map<String, String> params);

        /**
         * couponId is a boxed Integer rather than an int, and the answer's data is typed Object.
         */
        Observable<ResultBean<Object>> claimFirstPayCoupon(Integer couponId);
    }
}
