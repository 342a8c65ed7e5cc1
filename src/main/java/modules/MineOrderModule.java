package modules;

import com.smart.dntz.mvp.model.MineOrderModel;

import contract.MineOrderContract;
import dagger.Module;
import dagger.Provides;

@Module
public class MineOrderModule {
    private final MineOrderContract.MineOrderView2 view;

    public MineOrderModule(MineOrderContract.MineOrderView2 view) {
        this.view = view;
    }

    @Provides
    public MineOrderContract.MineOrderView2 provideCache() {
        return view;
    }

    @Provides
    public MineOrderContract.Model provideRepository(MineOrderModel model) {
        return model;
    }
}
