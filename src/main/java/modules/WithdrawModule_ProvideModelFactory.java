/*
 * Wraps WithdrawModule.provideModel in a lazy Provider. Each get() takes a WithdrawModel from
 * modelProvider, hands it to the module, and Preconditions rejects a null result.
 */
package modules;

import com.smart.dntz.mvp.model.WithdrawModel;

import contract.WithdrawContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class WithdrawModule_ProvideModelFactory {
    private WithdrawModule_ProvideModelFactory() {
    }

    public static Provider<WithdrawContract.Model> create(WithdrawModule module, Provider<WithdrawModel> modelProvider) {
        return () -> Preconditions.checkNotNullFromProvides(module.provideModel(modelProvider.get()));
    }
}
