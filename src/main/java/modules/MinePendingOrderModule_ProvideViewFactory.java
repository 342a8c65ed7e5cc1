/*
 * Provider that calls MinePendingOrderModule.provideView() on every get() and returns the view
 * without a null check.
 */
package modules;

import contract.MinePendingOrderContract;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class MinePendingOrderModule_ProvideViewFactory {
    public static Provider<MinePendingOrderContract.MinePendingOrderView> create(MinePendingOrderModule module) {
        return () -> module.provideView();
    }
}
