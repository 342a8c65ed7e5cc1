/*
 * Returns PlaceOrderModule.provideView() on every get() and throws NullPointerException if the
 * module holds a null view; it must live in this package to reach that package-private method, and
 * create is its only construction path.
 */
package modules;

import contract.PlaceOrderContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PlaceOrderModule_ProvideViewFactory implements Factory<PlaceOrderContract.PlaceOrderView> {
  private final PlaceOrderModule module;

  private PlaceOrderModule_ProvideViewFactory(PlaceOrderModule module) {
    this.module = module;
  }

  @Override
  public PlaceOrderContract.PlaceOrderView get() {
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }

  public static PlaceOrderModule_ProvideViewFactory create(PlaceOrderModule module) {
    return new PlaceOrderModule_ProvideViewFactory(module);
  }
}
