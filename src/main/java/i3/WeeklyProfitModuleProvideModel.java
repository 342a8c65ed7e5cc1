/*
 * Wraps WeeklyProfitModule.provideModel in a Provider: each get() builds a new WeeklyProfitModel,
 * passes it to the module, and throws if the module returns null.
 */
package i3;

import com.smart.dntz.mvp.model.WeeklyProfitModel;

import javax.inject.Provider;

import contracts.WeeklyProfitContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import modules.WeeklyProfitModule;

@DaggerGenerated
public final class WeeklyProfitModuleProvideModel {
  private WeeklyProfitModuleProvideModel() {
  }

  public static Provider<WeeklyProfitContract.Model> provide(WeeklyProfitModule module, Provider<WeeklyProfitModel> modelProvider) {
    return () -> Preconditions.checkNotNullFromProvides(module.provideModel(modelProvider.get()));
  }
}
