/*
 * Wraps HourlyDataModule.provideModel in a Provider: each get() builds a new HourlyDataModel,
 * hands it to the module, and throws a NullPointerException if the module returns null.
 */
package i3;

import com.smart.dntz.di.module.HourlyDataModule;
import com.smart.dntz.mvp.contract.HourlyDataContract;
import com.smart.dntz.mvp.model.HourlyDataModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HourlyDataModuleProvideModel {
    private HourlyDataModuleProvideModel() {
    }

    public static Provider<HourlyDataContract.Model> provide(HourlyDataModule module, Provider<HourlyDataModel> modelProvider) {
        return () -> Preconditions.checkNotNullFromProvides(module.provideModel(modelProvider.get()));
    }
}
