/*
 * Provides the HtQuotationListContract.View passed to the constructor and exposes
 * HtQuotationListModel as the contract's Model, both marked ComponentScope; the module needs a
 * view instance, so the component must receive it explicitly.
 */
package modules;

import com.smart.dntz.mvp.model.HtQuotationListModel;

import contract.HtQuotationListContract;
import dagger.Module;
import dagger.Provides;
import scope.ComponentScope;

@Module
public class HtQuotationListModule {
    private final HtQuotationListContract.View view;

    public HtQuotationListModule(HtQuotationListContract.View view) {
        this.view = view;
    }

    @ComponentScope
    @Provides
    HtQuotationListContract.View provideView() {
        return view;
    }

    @ComponentScope
    @Provides
    HtQuotationListContract.Model provideModel(HtQuotationListModel model) {
        return model;
    }
}
