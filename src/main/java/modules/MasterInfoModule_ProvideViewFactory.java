/*
 * Wraps MasterInfoModule.provideView() in a Provider that calls it on every get() and rejects a
 * null view with NullPointerException.
 */
package modules;

import javax.inject.Provider;

import contract.MasterInfoContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MasterInfoModule_ProvideViewFactory {
  private MasterInfoModule_ProvideViewFactory() {
  }

  public static Provider<MasterInfoContract.View> create(MasterInfoModule module) {
    return () -> Preconditions.checkNotNullFromProvides(module.provideView());
  }
}
