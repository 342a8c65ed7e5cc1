/*
 * Returns a Provider that asks the module for its view on every get() and passes the result
 * through unchanged.
 */
package i3;

import javax.inject.Provider;

import contracts.HangOrderRecordContract;
import dagger.internal.DaggerGenerated;
import modules.HangOrderRecordModule;

@DaggerGenerated
public final class HangOrderRecordModuleProvideView {
  public static Provider<HangOrderRecordContract.HangOrderRecordView> provide(HangOrderRecordModule module) {
    return () -> module.provideView();
  }
}
