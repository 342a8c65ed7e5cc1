/*
 * Dagger module that returns the view given to its constructor and exposes FinDataModel under the
 * FinDataContract.Model type.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.contract.FinDataContract;
import com.smart.dntz.mvp.model.FinDataModel;
import dagger.Module;
import dagger.Provides;

@Module
public class FinDataModule {
    private final FinDataContract.View view;

    public FinDataModule(FinDataContract.View view) {
        this.view = view;
    }

    @Provides
    public FinDataContract.View provideView() {
        return view;
    }

    @Provides
    public FinDataContract.Model provideModel(FinDataModel model) {
        return model;
    }
}
