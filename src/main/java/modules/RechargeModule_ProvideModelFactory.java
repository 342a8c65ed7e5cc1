/*
 * Gives a Provider whose get() pulls a RechargeModel from modelProvider, hands it to
 * RechargeModule.provideModel, and throws NullPointerException if the result is null.
 */
package modules;

import com.smart.dntz.mvp.model.RechargeModel;

import contract.RechargeContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RechargeModule_ProvideModelFactory {
    private RechargeModule_ProvideModelFactory() {
    }

    public static Provider<RechargeContract.Model> create(RechargeModule module, Provider<RechargeModel> modelProvider) {
        return () -> Preconditions.checkNotNullFromProvides(module.provideModel(modelProvider.get()));
    }
}
