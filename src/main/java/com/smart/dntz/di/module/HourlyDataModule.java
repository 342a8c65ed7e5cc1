/*
 * Dagger module that returns the view passed to its constructor and exposes HourlyDataModel as the
 * HourlyDataContract.Model binding.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.contract.HourlyDataContract;
import com.smart.dntz.mvp.model.HourlyDataModel;
import dagger.Module;
import dagger.Provides;

@Module
public class HourlyDataModule {
    private final HourlyDataContract.View view;

    public HourlyDataModule(HourlyDataContract.View view) {
        this.view = view;
    }

    @Provides
    public HourlyDataContract.View provideView() {
        return view;
    }

    @Provides
    public HourlyDataContract.Model provideModel(HourlyDataModel model) {
        return model;
    }
}
