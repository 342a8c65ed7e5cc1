/*
 * Exposes WithdrawModule.provideView as a Provider. Every get() calls the module again, and
 * Preconditions rejects a null view.
 */
package modules;

import contract.WithdrawContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class WithdrawModule_ProvideViewFactory {
    private WithdrawModule_ProvideViewFactory() {
    }

    public static Provider<WithdrawContract.View> create(WithdrawModule module) {
        return () -> Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
