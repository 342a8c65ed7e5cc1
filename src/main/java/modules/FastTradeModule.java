/*
 * Dagger module for fast trade that binds the stored FastTradeView, along with the injected
 * FastTradeModel, to the contract types; neither method is scoped.
 */
package modules;

import com.smart.dntz.mvp.model.FastTradeModel;

import contracts.FastTradeContract;
import dagger.Module;
import dagger.Provides;

@Module
public class FastTradeModule {
    private final FastTradeContract.FastTradeView view;

    public FastTradeModule(FastTradeContract.FastTradeView view) {
        this.view = view;
    }

    @Provides
    public FastTradeContract.FastTradeView provideView() {
        return view;
    }

    @Provides
    public FastTradeContract.Model provideModel(FastTradeModel model) {
        return model;
    }
}
