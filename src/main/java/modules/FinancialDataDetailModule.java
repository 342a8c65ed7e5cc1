/*
 * Dagger module for the financial-data detail screen: it returns the stored view on every request,
 * and the injected FinancialDataDetailModel is exposed unchanged as the contract's Model.
 */
package modules;

import com.smart.dntz.mvp.model.FinancialDataDetailModel;
import contract.FinancialDataDetailContract;
import dagger.Module;
import dagger.Provides;

@Module
public class FinancialDataDetailModule {
    private final FinancialDataDetailContract.View view;

    public FinancialDataDetailModule(FinancialDataDetailContract.View view) {
        this.view = view;
    }

    @Provides
    public FinancialDataDetailContract.View provideView() {
        return view;
    }

    @Provides
    public FinancialDataDetailContract.Model provideModel(FinancialDataDetailModel model) {
        return model;
    }
}
