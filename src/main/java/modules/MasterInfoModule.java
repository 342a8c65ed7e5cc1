/*
 * Supplies the MasterInfoContract.View given to the constructor and binds MasterInfoContract.Model
 * to MasterInfoModel; neither binding is scoped, so each injection calls the method again.
 */
package modules;

import com.smart.dntz.mvp.model.MasterInfoModel;

import contract.MasterInfoContract;
import dagger.Module;
import dagger.Provides;

@Module
public class MasterInfoModule {
    private final MasterInfoContract.View view;

    public MasterInfoModule(MasterInfoContract.View view) {
        this.view = view;
    }

    @Provides
    public MasterInfoContract.View provideView() {
        return view;
    }

    @Provides
    public MasterInfoContract.Model provideModel(MasterInfoModel model) {
        return model;
    }
}
