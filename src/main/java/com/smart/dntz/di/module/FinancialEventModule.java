/*
 * Dagger module that returns the view passed to its constructor and exposes FinancialEventModel
 * under the FinancialEventContract.Model type.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.contract.FinancialEventContract;
import com.smart.dntz.mvp.model.FinancialEventModel;
import dagger.Module;
import dagger.Provides;

@Module
public class FinancialEventModule {
    private final FinancialEventContract.View view;

    public FinancialEventModule(FinancialEventContract.View view) {
        this.view = view;
    }

    @Provides
    public FinancialEventContract.View provideView() {
        return view;
    }

    @Provides
    public FinancialEventContract.Model provideModel(FinancialEventModel model) {
        return model;
    }
}
