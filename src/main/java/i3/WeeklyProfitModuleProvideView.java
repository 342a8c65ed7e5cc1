/*
 * Wraps WeeklyProfitModule.provideView in a Provider that asks the module on every get() and
 * throws a NullPointerException on a null view.
 */
package i3;

import javax.inject.Provider;

import contracts.WeeklyProfitContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import modules.WeeklyProfitModule;

@DaggerGenerated
public final class WeeklyProfitModuleProvideView {
  private WeeklyProfitModuleProvideView() {
  }

  public static Provider<WeeklyProfitContract.WeeklyProfitView> provide(WeeklyProfitModule module) {
    return () -> Preconditions.checkNotNullFromProvides(module.provideView());
  }
}
