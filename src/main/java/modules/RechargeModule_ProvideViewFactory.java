/*
 * Provider over RechargeModule.provideView(); each get() calls it again and rejects a null view
 * with NullPointerException.
 */
package modules;

import contract.RechargeContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RechargeModule_ProvideViewFactory {
    private RechargeModule_ProvideViewFactory() {
    }

    public static Provider<RechargeContract.View> create(RechargeModule module) {
        return () -> Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
