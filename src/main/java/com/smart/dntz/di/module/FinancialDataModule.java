/*
 * Dagger module that returns the view handed to its constructor and exposes FinancialDataModel
 * under the FinancialDataContract.Model type.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.contract.FinancialDataContract;
import com.smart.dntz.mvp.model.FinancialDataModel;
import dagger.Module;
import dagger.Provides;

@Module
public class FinancialDataModule {
    private final FinancialDataContract.View view;

    public FinancialDataModule(FinancialDataContract.View view) {
        this.view = view;
    }

    @Provides
    public FinancialDataContract.View provideView() {
        return view;
    }

    @Provides
    public FinancialDataContract.Model provideModel(FinancialDataModel model) {
        return model;
    }
}
