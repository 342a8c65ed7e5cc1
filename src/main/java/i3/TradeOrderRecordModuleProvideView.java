/*
 * Returns a Provider that calls the module's provideView on each get(); a null result is passed
 * through as is.
 */
package i3;

import javax.inject.Provider;

import contracts.TradeOrderRecordContract;
import dagger.internal.DaggerGenerated;
import modules.TradeOrderRecordModule;

@DaggerGenerated
public final class TradeOrderRecordModuleProvideView {
  public static Provider<TradeOrderRecordContract.TradeOrderRecordView> provide(TradeOrderRecordModule module) {
    return () -> module.provideView();
  }
}
