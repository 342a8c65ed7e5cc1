/*
 * Wraps HourlyDataModule.provideView in a Provider; each get() asks the module again, and a null
 * view fails with a NullPointerException.
 */
package i3;

import com.smart.dntz.di.module.HourlyDataModule;
import com.smart.dntz.mvp.contract.HourlyDataContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HourlyDataModuleProvideView {
    private HourlyDataModuleProvideView() {
    }

    public static Provider<HourlyDataContract.View> provide(HourlyDataModule module) {
        return () -> Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
