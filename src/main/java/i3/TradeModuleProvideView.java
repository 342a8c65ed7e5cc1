/*
 * Returns a Provider that asks TradeModule for its view on each get() and passes the result
 * through unchanged.
 */
package i3;

import javax.inject.Provider;

import contract.TradeContract;
import dagger.internal.DaggerGenerated;
import modules.TradeModule;

@DaggerGenerated
public final class TradeModuleProvideView {
  public static Provider<TradeContract.View> provide(TradeModule module) {
    return () -> module.provideView();
  }
}
