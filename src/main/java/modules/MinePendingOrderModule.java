package modules;

import com.smart.dntz.mvp.model.MinePendingOrderModel;

import contract.MinePendingOrderContract;
import dagger.Module;
import dagger.Provides;

@Module
public class MinePendingOrderModule {
    private final MinePendingOrderContract.MinePendingOrderView2 view;

    public MinePendingOrderModule(MinePendingOrderContract.MinePendingOrderView2 view) {
        this.view = view;
    }

    @Provides
    public MinePendingOrderContract.MinePendingOrderView2 provideCache() {
        return view;
    }

    @Provides
    public MinePendingOrderContract.Model provideRepository(MinePendingOrderModel model) {
        return model;
    }
}
