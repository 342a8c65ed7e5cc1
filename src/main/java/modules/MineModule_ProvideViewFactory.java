/*
 * Provider over MineModule.provideView(); each get() re-invokes it and throws NullPointerException
 * when the stored view is null.
 */
package modules;

import contract.MineContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MineModule_ProvideViewFactory {
    private MineModule_ProvideViewFactory() {
    }

    public static Provider<MineContract.MineView> create(MineModule module) {
        return () -> Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
