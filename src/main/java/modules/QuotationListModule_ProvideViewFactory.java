/*
 * Each get() returns QuotationListModule.provideView(), the view the module was built with, and
 * throws NullPointerException if that is null; instances come only from create, because the
 * constructor is private.
 */
package modules;

import contract.QuotationListContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class QuotationListModule_ProvideViewFactory implements Factory<QuotationListContract.View> {
  private final QuotationListModule module;

  private QuotationListModule_ProvideViewFactory(QuotationListModule module) {
    this.module = module;
  }

  @Override
  public QuotationListContract.View get() {
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }

  public static QuotationListModule_ProvideViewFactory create(QuotationListModule module) {
    return new QuotationListModule_ProvideViewFactory(module);
  }
}
