/*
 * Dagger module for the fin-data detail screen: it supplies the view captured at construction and
 * upcasts the injected FinDataDetailModel to the contract's Model.
 */
package modules;

import com.smart.dntz.mvp.model.FinDataDetailModel;
import contract.FinDataDetailContract;
import dagger.Module;
import dagger.Provides;

@Module
public class FinDataDetailModule {
    private final FinDataDetailContract.View view;

    public FinDataDetailModule(FinDataDetailContract.View view) {
        this.view = view;
    }

    @Provides
    public FinDataDetailContract.View provideView() {
        return view;
    }

    @Provides
    public FinDataDetailContract.Model provideModel(FinDataDetailModel model) {
        return model;
    }
}
