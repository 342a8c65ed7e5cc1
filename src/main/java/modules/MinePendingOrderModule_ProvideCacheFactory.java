package modules;

import contract.MinePendingOrderContract;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class MinePendingOrderModule_ProvideCacheFactory {
    public static Provider<MinePendingOrderContract.MinePendingOrderView> create(MinePendingOrderModule module) {
        return () -> module.provideCache();
    }
}
