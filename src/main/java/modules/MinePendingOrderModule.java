/*
 * Binds the MinePendingOrderContract.MinePendingOrderView handed to the constructor and exposes
 * MinePendingOrderModel as MinePendingOrderContract.Model; both bindings are unscoped, and the
 * component must be given this module because it has no no-argument constructor.
 */
package modules;

import com.smart.dntz.mvp.model.MinePendingOrderModel;

import contract.MinePendingOrderContract;
import dagger.Module;
import dagger.Provides;

@Module
public class MinePendingOrderModule {
    private final MinePendingOrderContract.MinePendingOrderView view;

    public MinePendingOrderModule(MinePendingOrderContract.MinePendingOrderView view) {
        this.view = view;
    }

    @Provides
    public MinePendingOrderContract.MinePendingOrderView provideView() {
        return view;
    }

    @Provides
    public MinePendingOrderContract.Model provideModel(MinePendingOrderModel model) {
        return model;
    }
}
