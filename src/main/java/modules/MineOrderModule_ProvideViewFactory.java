/*
 * Provider that returns MineOrderModule.provideView() on each get() and passes a null view through
 * unchecked.
 */
package modules;

import contract.MineOrderContract;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class MineOrderModule_ProvideViewFactory {
    public static Provider<MineOrderContract.MineOrderView> create(MineOrderModule module) {
        return () -> module.provideView();
    }
}
