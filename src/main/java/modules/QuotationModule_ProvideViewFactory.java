/*
 * Returns QuotationModule.provideView() on each get() and throws NullPointerException if the
 * module's view is null; the private constructor leaves create as the only way to build it.
 */
package modules;

import contract.QuotationContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class QuotationModule_ProvideViewFactory implements Factory<QuotationContract.View> {
  private final QuotationModule module;

  private QuotationModule_ProvideViewFactory(QuotationModule module) {
    this.module = module;
  }

  @Override
  public QuotationContract.View get() {
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }

  public static QuotationModule_ProvideViewFactory create(QuotationModule module) {
    return new QuotationModule_ProvideViewFactory(module);
  }
}
