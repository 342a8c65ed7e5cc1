package modules;

import com.smart.dntz.mvp.model.PlaceOrderModel;

import contract.PlaceOrderContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PlaceOrderModule_ProvideRepositoryFactory implements Factory<PlaceOrderContract.Model> {
  private final PlaceOrderModule module;

  private final Provider<PlaceOrderModel> modelProvider;

  private PlaceOrderModule_ProvideRepositoryFactory(PlaceOrderModule module, Provider<PlaceOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlaceOrderContract.Model get() {
    return Preconditions.checkNotNullFromProvides(module.provideRepository(modelProvider.get()));
  }

  public static PlaceOrderModule_ProvideRepositoryFactory create(PlaceOrderModule module, Provider<PlaceOrderModel> modelProvider) {
    return new PlaceOrderModule_ProvideRepositoryFactory(module, modelProvider);
  }
}
