/*
 * Binds the RechargeContract.View passed in at construction and maps RechargeContract.Model to
 * RechargeModel; both are unscoped, so each request runs the method again.
 */
package modules;

import com.smart.dntz.mvp.model.RechargeModel;
import contract.RechargeContract;
import dagger.Module;
import dagger.Provides;

@Module
public class RechargeModule {
    private final RechargeContract.View view;

    public RechargeModule(RechargeContract.View view) {
        this.view = view;
    }

    @Provides
    public RechargeContract.View provideView() {
        return view;
    }

    @Provides
    public RechargeContract.Model provideModel(RechargeModel model) {
        return model;
    }
}
