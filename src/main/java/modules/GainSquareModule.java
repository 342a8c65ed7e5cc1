/*
 * Dagger module for the gain square: it binds a view typed to GainSquareBean items and upcasts the
 * injected GainSquareModel, which GainSquareModule_ProvideModelFactory feeds in through
 * provideModel.
 */
package modules;

import com.smart.dntz.bean.GainSquareBean;
import com.smart.dntz.mvp.model.GainSquareModel;

import contracts.GainSquareContract;
import dagger.Module;
import dagger.Provides;

@Module
public class GainSquareModule {
    private final GainSquareContract.GainSquareView<GainSquareBean> view;

    public GainSquareModule(GainSquareContract.GainSquareView<GainSquareBean> view) {
        this.view = view;
    }

    @Provides
    public GainSquareContract.GainSquareView<GainSquareBean> provideView() {
        return view;
    }

    @Provides
    public GainSquareContract.Model provideModel(GainSquareModel model) {
        return model;
    }
}
