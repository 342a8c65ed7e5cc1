/*
 * Returns a Provider that builds a new TradeModel on each get() and returns the module's
 * provideModel result unchecked.
 */
package i3;

import com.smart.dntz.mvp.model.TradeModel;

import javax.inject.Provider;

import contract.TradeContract;
import dagger.internal.DaggerGenerated;
import modules.TradeModule;

@DaggerGenerated
public final class TradeModuleProvideModel {
  public static Provider<TradeContract.Model> provide(TradeModule module, Provider<TradeModel> modelProvider) {
    return () -> module.provideModel(modelProvider.get());
  }
}
