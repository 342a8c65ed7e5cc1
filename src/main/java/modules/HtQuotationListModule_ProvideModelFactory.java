/*
 * Builds HtQuotationListContract.Model on demand: get() takes a HtQuotationListModel from
 * modelProvider, hands it to HtQuotationListModule.provideModel, and checks that the result is
 * non-null, throwing NullPointerException otherwise.
 */
package modules;

import com.smart.dntz.mvp.model.HtQuotationListModel;

import contract.HtQuotationListContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HtQuotationListModule_ProvideModelFactory implements Factory<HtQuotationListContract.Model> {
  private final HtQuotationListModule module;

  /**
   * Consulted once per get(), before the module method runs; the factory keeps no cache of its
   * own.
   */
  private final Provider<HtQuotationListModel> modelProvider;

  private HtQuotationListModule_ProvideModelFactory(HtQuotationListModule module, Provider<HtQuotationListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HtQuotationListContract.Model get() {
    return Preconditions.checkNotNullFromProvides(module.provideModel(modelProvider.get()));
  }

  public static HtQuotationListModule_ProvideModelFactory create(HtQuotationListModule module, Provider<HtQuotationListModel> modelProvider) {
    return new HtQuotationListModule_ProvideModelFactory(module, modelProvider);
  }
}
