/*
 * Exposes HtQuotationListModule.provideView() as a Factory; each get() returns the module's stored
 * view or throws NullPointerException if it is null, and create is the only entry point because
 * the constructor is private.
 */
package modules;

import contract.HtQuotationListContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class HtQuotationListModule_ProvideViewFactory implements Factory<HtQuotationListContract.View> {
  private final HtQuotationListModule module;

  private HtQuotationListModule_ProvideViewFactory(HtQuotationListModule module) {
    this.module = module;
  }

  @Override
  public HtQuotationListContract.View get() {
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }

  public static HtQuotationListModule_ProvideViewFactory create(HtQuotationListModule module) {
    return new HtQuotationListModule_ProvideViewFactory(module);
  }
}
