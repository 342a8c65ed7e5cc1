/*
 * Binds the MineContract.MineView passed in at construction and maps MineContract.Model to
 * MineModel; a component using it must be given this module instance.
 */
package modules;

import com.smart.dntz.mvp.model.MineModel;
import contract.MineContract;
import dagger.Module;
import dagger.Provides;

@Module
public class MineModule {
    private final MineContract.MineView view;

    public MineModule(MineContract.MineView view) {
        this.view = view;
    }

    @Provides
    public MineContract.MineView provideView() {
        return view;
    }

    @Provides
    public MineContract.Model provideModel(MineModel model) {
        return model;
    }
}
