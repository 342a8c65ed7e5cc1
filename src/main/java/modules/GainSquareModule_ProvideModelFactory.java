/*
 * Returns a Provider that, on each get(), builds a GainSquareModel and passes it through
 * GainSquareModule.provideModel. It throws a NullPointerException if the module returns null.
 */
package modules;

import com.smart.dntz.mvp.model.GainSquareModel;

import javax.inject.Provider;

import contracts.GainSquareContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GainSquareModule_ProvideModelFactory {
  private GainSquareModule_ProvideModelFactory() {
  }

  public static Provider<GainSquareContract.Model> create(GainSquareModule module, Provider<GainSquareModel> modelProvider) {
    return () -> Preconditions.checkNotNullFromProvides(module.provideModel(modelProvider.get()));
  }
}
