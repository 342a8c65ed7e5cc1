/*
 * Wraps a GainSquareModule as a view Provider; each get() calls provideView(), and
 * checkNotNullFromProvides throws NullPointerException if that returns null.
 */
package modules;

import javax.inject.Provider;

import contracts.GainSquareContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GainSquareModule_ProvideViewFactory {
  private GainSquareModule_ProvideViewFactory() {
  }

  public static Provider<GainSquareContract.GainSquareView> create(GainSquareModule module) {
    return () -> Preconditions.checkNotNullFromProvides(module.provideView());
  }
}
