/*
 * Factory that pairs a FrontModule with a FrontModel provider: each get() builds a model, hands it
 * to the module, and returns the module's FrontContract.Model.
 */
package modules;

import com.smart.dntz.mvp.model.FrontModel;

import contract.FrontContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FrontModule_ProvideModelFactory implements Factory<FrontContract.Model> {
  private final FrontModule module;

  private final Provider<FrontModel> modelProvider;

  private FrontModule_ProvideModelFactory(FrontModule module, Provider<FrontModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FrontContract.Model get() {
    // The call order matters: the model provider runs first, then the module. A null result from
    // the module makes checkNotNullFromProvides throw a NullPointerException instead of passing
    // null on.
    return Preconditions.checkNotNullFromProvides(module.provideFrontModel(modelProvider.get()));
  }

  public static FrontModule_ProvideModelFactory create(FrontModule module, Provider<FrontModel> modelProvider) {
    return new FrontModule_ProvideModelFactory(module, modelProvider);
  }
}
