/*
 * Factory for QuotationListContract.Model: get() first resolves a QuotationListModel from
 * modelProvider, then calls QuotationListModule.provideModel with it, and checkNotNullFromProvides
 * throws NullPointerException if that returns null.
 */
package modules;

import com.smart.dntz.mvp.model.QuotationListModel;

import contract.QuotationListContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class QuotationListModule_ProvideModelFactory implements Factory<QuotationListContract.Model> {
  private final QuotationListModule module;

  /**
   * Resolved anew on every get(); reuse of one QuotationListModel comes from how this provider is
   * set up, since the factory caches nothing.
   */
  private final Provider<QuotationListModel> modelProvider;

  private QuotationListModule_ProvideModelFactory(QuotationListModule module, Provider<QuotationListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public QuotationListContract.Model get() {
    return Preconditions.checkNotNullFromProvides(module.provideModel(modelProvider.get()));
  }

  public static QuotationListModule_ProvideModelFactory create(QuotationListModule module, Provider<QuotationListModel> modelProvider) {
    return new QuotationListModule_ProvideModelFactory(module, modelProvider);
  }
}
