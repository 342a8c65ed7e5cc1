/*
 * Provides the PlaceOrderContract.PlaceOrderView given to the constructor and binds
 * PlaceOrderContract.Model to PlaceOrderModel; the methods are package-private, which is enough
 * for the factories in this package to call them.
 */
package modules;

import com.smart.dntz.mvp.model.PlaceOrderModel;

import contract.PlaceOrderContract;
import dagger.Module;
import dagger.Provides;

@Module
public class PlaceOrderModule {
    private final PlaceOrderContract.PlaceOrderView view;

    public PlaceOrderModule(PlaceOrderContract.PlaceOrderView view) {
        this.view = view;
    }

    @Provides
    PlaceOrderContract.PlaceOrderView provideView() {
        return view;
    }

    @Provides
    PlaceOrderContract.Model provideModel(PlaceOrderModel model) {
        return model;
    }
}
