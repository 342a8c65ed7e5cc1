/*
 * Returns a Provider that builds a new TradeOrderRecordModel on every get() and hands it through
 * the module's provideModel, returning the result unchecked.
 */
package i3;

import com.smart.dntz.mvp.model.TradeOrderRecordModel;

import javax.inject.Provider;

import contracts.TradeOrderRecordContract;
import dagger.internal.DaggerGenerated;
import modules.TradeOrderRecordModule;

@DaggerGenerated
public final class TradeOrderRecordModuleProvideModel {
  public static Provider<TradeOrderRecordContract.Model> provide(TradeOrderRecordModule module, Provider<TradeOrderRecordModel> modelProvider) {
    return () -> module.provideModel(modelProvider.get());
  }
}
