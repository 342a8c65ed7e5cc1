/*
 * Binds the QuotationListContract.View passed to the constructor and exposes QuotationListModel as
 * QuotationListContract.Model, both under ComponentScope, so one result is kept for each component
 * instance using this module.
 */
package modules;

import com.smart.dntz.mvp.model.QuotationListModel;

import contract.QuotationListContract;
import dagger.Module;
import dagger.Provides;
import scope.ComponentScope;

@Module
public class QuotationListModule {
    private final QuotationListContract.View view;

    public QuotationListModule(QuotationListContract.View view) {
        this.view = view;
    }

    @ComponentScope
    @Provides
    QuotationListContract.View provideView() {
        return view;
    }

    @ComponentScope
    @Provides
    QuotationListContract.Model provideModel(QuotationListModel model) {
        return model;
    }
}
