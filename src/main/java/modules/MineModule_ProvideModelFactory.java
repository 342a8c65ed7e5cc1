/*
 * Hands back a Provider that, on each get(), fetches a MineModel, routes it through
 * MineModule.provideModel, and throws NullPointerException if the module returns null.
 */
package modules;

import com.smart.dntz.mvp.model.MineModel;

import contract.MineContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MineModule_ProvideModelFactory {
    private MineModule_ProvideModelFactory() {
    }

    public static Provider<MineContract.Model> create(MineModule module, Provider<MineModel> modelProvider) {
        return () -> Preconditions.checkNotNullFromProvides(module.provideModel(modelProvider.get()));
    }
}
