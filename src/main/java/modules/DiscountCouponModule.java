/*
 * Dagger module for the discount-coupon screen: it stores the view given at construction and hands
 * it out unchanged, and it exposes the injected DiscountCouponModel as the contract's Model.
 */
package modules;

import com.smart.dntz.mvp.model.DiscountCouponModel;
import contracts.DiscountCouponContract;
import dagger.Module;
import dagger.Provides;

@Module
public class DiscountCouponModule {
    private final DiscountCouponContract.DiscountCouponView view;

    public DiscountCouponModule(DiscountCouponContract.DiscountCouponView view) {
        this.view = view;
    }

    @Provides
    public DiscountCouponContract.DiscountCouponView provideView() {
        return view;
    }

    @Provides
    public DiscountCouponContract.Model provideModel(DiscountCouponModel model) {
        return model;
    }
}
