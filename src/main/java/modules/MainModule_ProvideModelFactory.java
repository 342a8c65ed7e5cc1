/*
 * Produces MainContract.Model: get() asks modelProvider for a MainModel, runs it through
 * MainModule.provideMainModel, and lets checkNotNullFromProvides throw NullPointerException on a
 * null return.
 */
package modules;

import com.smart.dntz.mvp.model.MainModel;

import contract.MainContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MainModule_ProvideModelFactory implements Factory<MainContract.Model> {
  private final MainModule module;

  /**
   * Read on every get(); this class keeps no copy, so any reuse of a MainModel depends on the
   * provider given to create.
   */
  private final Provider<MainModel> modelProvider;

  private MainModule_ProvideModelFactory(MainModule module, Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainContract.Model get() {
    return Preconditions.checkNotNullFromProvides(module.provideMainModel(modelProvider.get()));
  }

  public static MainModule_ProvideModelFactory create(MainModule module, Provider<MainModel> modelProvider) {
    return new MainModule_ProvideModelFactory(module, modelProvider);
  }
}
