package modules;

import contract.MineContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MineModule_ProvideCacheFactory {
    private MineModule_ProvideCacheFactory() {
    }

    public static Provider<MineContract.MineView> create(MineModule module) {
        return () -> Preconditions.checkNotNullFromProvides(module.provideCache());
    }
}
