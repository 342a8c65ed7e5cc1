/*
 * Factory that wraps one FrontModule and returns its view as FrontContract.View; it can be built
 * only through create().
 */
package modules;

import contract.FrontContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FrontModule_ProvideViewFactory implements Factory<FrontContract.View> {
  private final FrontModule module;

  private FrontModule_ProvideViewFactory(FrontModule module) {
    this.module = module;
  }

  @Override
  public FrontContract.View get() {
    // The module is asked again on every call, and a null view makes checkNotNullFromProvides
    // throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideFrontView());
  }

  public static FrontModule_ProvideViewFactory create(FrontModule module) {
    return new FrontModule_ProvideViewFactory(module);
  }
}
