/*
 * Supplies the MineOrderContract.MineOrderView given to the constructor and binds
 * MineOrderContract.Model to MineOrderModel, with no scope, so each request calls the method
 * afresh.
 */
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
    public MineOrderContract.MineOrderView provideView() {
        return view;
    }

    @Provides
    public MineOrderContract.Model provideModel(MineOrderModel model) {
        return model;
    }
}
