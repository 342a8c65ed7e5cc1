package modules;

import com.smart.dntz.mvp.model.MineOrderModel;

import contract.MineOrderContract;
import dagger.Module;
import dagger.Provides;

@Module
public class MineOrderModule {
    private final MineOrderContract.MineOrderView view;

    public MineOrderModule(MineOrderContract.MineOrderView view) {
        this.view = view;
    }

    @Provides
    public MineOrderContract.MineOrderView provideCache() {
        return view;
    }

    @Provides
    public MineOrderContract.Model provideRepository(MineOrderModel model) {
        return model;
    }
}
