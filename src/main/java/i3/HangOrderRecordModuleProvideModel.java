/*
 * Returns a Provider that, on each get(), builds a fresh HangOrderRecordModel and passes it
 * through the module's provideModel; the module's result comes back unchecked.
 */
package i3;

import com.smart.dntz.mvp.model.HangOrderRecordModel;

import javax.inject.Provider;

import contracts.HangOrderRecordContract;
import dagger.internal.DaggerGenerated;
import modules.HangOrderRecordModule;

@DaggerGenerated
public final class HangOrderRecordModuleProvideModel {
  public static Provider<HangOrderRecordContract.Model> provide(HangOrderRecordModule module, Provider<HangOrderRecordModel> modelProvider) {
    return () -> module.provideModel(modelProvider.get());
  }
}
