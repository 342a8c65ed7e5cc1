/*
 * Dagger module for the coupon list: it returns the stored CouponListView on every request and
 * exposes the injected CouponListModel as the contract's Model.
 */
package modules;

import com.smart.dntz.mvp.model.CouponListModel;
import contracts.CouponListContract;
import dagger.Module;
import dagger.Provides;

@Module
public class CouponListModule {
    private final CouponListContract.CouponListView view;

    public CouponListModule(CouponListContract.CouponListView view) {
        this.view = view;
    }

    @Provides
    public CouponListContract.CouponListView provideView() {
        return view;
    }

    @Provides
    public CouponListContract.Model provideModel(CouponListModel model) {
        return model;
    }
}
