/*
 * Returns a Provider that fetches a MineOrderModel and returns the result of
 * MineOrderModule.provideModel as is, with no null check on this path.
 */
package modules;

import com.smart.dntz.mvp.model.MineOrderModel;

import contract.MineOrderContract;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class MineOrderModule_ProvideModelFactory {
    public static Provider<MineOrderContract.Model> create(MineOrderModule module, Provider<MineOrderModel> modelProvider) {
        return () -> module.provideModel(modelProvider.get());
    }
}
