/*
 * Factory for QuotationContract.Model: get() takes a QuotationModel from modelProvider, passes it
 * to QuotationModule.provideModel, and checkNotNullFromProvides throws NullPointerException when
 * the result is null.
 */
package modules;

import com.smart.dntz.mvp.model.QuotationModel;

import contract.QuotationContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class QuotationModule_ProvideModelFactory implements Factory<QuotationContract.Model> {
  private final QuotationModule module;

  /**
   * Consulted on every get() before the module call; the factory keeps no result between calls.
   */
  private final Provider<QuotationModel> modelProvider;

  private QuotationModule_ProvideModelFactory(QuotationModule module, Provider<QuotationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public QuotationContract.Model get() {
    return Preconditions.checkNotNullFromProvides(module.provideModel(modelProvider.get()));
  }

  public static QuotationModule_ProvideModelFactory create(QuotationModule module, Provider<QuotationModel> modelProvider) {
    return new QuotationModule_ProvideModelFactory(module, modelProvider);
  }
}
