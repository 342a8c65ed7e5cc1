/*
 * Yields a Provider whose get() obtains a MasterInfoModel from modelProvider, passes it to
 * MasterInfoModule.provideModel, and throws NullPointerException if that returns null.
 */
package modules;

import com.smart.dntz.mvp.model.MasterInfoModel;

import javax.inject.Provider;

import contract.MasterInfoContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MasterInfoModule_ProvideModelFactory {
  private MasterInfoModule_ProvideModelFactory() {
  }

  public static Provider<MasterInfoContract.Model> create(MasterInfoModule module, Provider<MasterInfoModel> modelProvider) {
    return () -> Preconditions.checkNotNullFromProvides(module.provideModel(modelProvider.get()));
  }
}
