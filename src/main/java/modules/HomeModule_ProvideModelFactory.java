/*
 * Factory for HomeContract.Model: get() first pulls a HomeModel from modelProvider, then passes it
 * to HomeModule.provideHomeModel, and checkNotNullFromProvides rejects a null result with
 * NullPointerException.
 */
package modules;

import com.smart.dntz.mvp.model.HomeModel;

import contract.HomeContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeModule_ProvideModelFactory implements Factory<HomeContract.Model> {
  private final HomeModule module;

  /**
   * Resolved on every get(), so whether the HomeModel is fresh or shared depends on the provider
   * passed to create.
   */
  private final Provider<HomeModel> modelProvider;

  private HomeModule_ProvideModelFactory(HomeModule module, Provider<HomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeContract.Model get() {
    return Preconditions.checkNotNullFromProvides(module.provideHomeModel(modelProvider.get()));
  }

  public static HomeModule_ProvideModelFactory create(HomeModule module, Provider<HomeModel> modelProvider) {
    return new HomeModule_ProvideModelFactory(module, modelProvider);
  }
}
