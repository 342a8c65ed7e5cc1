/*
 * Yields a Provider that gets a MinePendingOrderModel and returns the result of
 * MinePendingOrderModule.provideModel directly, so a null passes through unchecked.
 */
package modules;

import com.smart.dntz.mvp.model.MinePendingOrderModel;

import contract.MinePendingOrderContract;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class MinePendingOrderModule_ProvideModelFactory {
    public static Provider<MinePendingOrderContract.Model> create(MinePendingOrderModule module, Provider<MinePendingOrderModel> modelProvider) {
        return () -> module.provideModel(modelProvider.get());
    }
}
