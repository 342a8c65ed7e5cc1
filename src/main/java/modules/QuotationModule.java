/*
 * Supplies the QuotationContract.View given at construction and binds QuotationContract.Model to
 * QuotationModel, both under ComponentScope; the package-private methods are reached by the
 * factories in this package.
 */
package modules;

import com.smart.dntz.mvp.model.QuotationModel;

import contract.QuotationContract;
import dagger.Module;
import dagger.Provides;
import scope.ComponentScope;

@Module
public class QuotationModule {
    private final QuotationContract.View view;

    public QuotationModule(QuotationContract.View view) {
        this.view = view;
    }

    @ComponentScope
    @Provides
    QuotationContract.View provideView() {
        return view;
    }

    @ComponentScope
    @Provides
    QuotationContract.Model provideModel(QuotationModel model) {
        return model;
    }
}
