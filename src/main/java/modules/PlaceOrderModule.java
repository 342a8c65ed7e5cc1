package modules;

import com.smart.dntz.mvp.model.PlaceOrderModel;

import contract.PlaceOrderContract;
import dagger.Module;
import dagger.Provides;

@Module
public class PlaceOrderModule {
    private final PlaceOrderContract.PlaceOrderView2 view;

    public PlaceOrderModule(PlaceOrderContract.PlaceOrderView2 view) {
        this.view = view;
    }

    @Provides
    PlaceOrderContract.PlaceOrderView2 provideCache() {
        return view;
    }

    @Provides
    PlaceOrderContract.Model provideRepository(PlaceOrderModel model) {
        return model;
    }
}
