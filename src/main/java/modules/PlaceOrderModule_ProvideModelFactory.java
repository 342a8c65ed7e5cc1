/*
 * Factory for PlaceOrderContract.Model: get() obtains a PlaceOrderModel from modelProvider, passes
 * it to the package-private PlaceOrderModule.provideModel, and checkNotNullFromProvides throws
 * NullPointerException if the module returns null.
 */
package modules;

import com.smart.dntz.mvp.model.PlaceOrderModel;

import contract.PlaceOrderContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PlaceOrderModule_ProvideModelFactory implements Factory<PlaceOrderContract.Model> {
  private final PlaceOrderModule module;

  /**
   * Queried on each get(); this factory stores no result, so repeated calls repeat the whole
   * chain.
   */
  private final Provider<PlaceOrderModel> modelProvider;

  private PlaceOrderModule_ProvideModelFactory(PlaceOrderModule module, Provider<PlaceOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlaceOrderContract.Model get() {
    return Preconditions.checkNotNullFromProvides(module.provideModel(modelProvider.get()));
  }

  public static PlaceOrderModule_ProvideModelFactory create(PlaceOrderModule module, Provider<PlaceOrderModel> modelProvider) {
    return new PlaceOrderModule_ProvideModelFactory(module, modelProvider);
  }
}
