package modules;

import contract.PlaceOrderContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PlaceOrderModule_ProvideCacheFactory implements Factory<PlaceOrderContract.PlaceOrderView> {
  private final PlaceOrderModule module;

  private PlaceOrderModule_ProvideCacheFactory(PlaceOrderModule module) {
    this.module = module;
  }

  @Override
  public PlaceOrderContract.PlaceOrderView get() {
    return Preconditions.checkNotNullFromProvides(module.provideCache());
  }

  public static PlaceOrderModule_ProvideCacheFactory create(PlaceOrderModule module) {
    return new PlaceOrderModule_ProvideCacheFactory(module);
  }
}
