/*
 * Supplies the TradeContract.View given to the constructor and binds TradeContract.Model to
 * TradeModel, neither scoped, so each injection re-runs the method.
 */
package modules;

import com.smart.dntz.mvp.model.TradeModel;

import contract.TradeContract;
import dagger.Module;
import dagger.Provides;

@Module
public class TradeModule {
    private final TradeContract.View view;

    public TradeModule(TradeContract.View view) {
        this.view = view;
    }

    @Provides
    public TradeContract.View provideView() {
        return view;
    }

    @Provides
    public TradeContract.Model provideModel(TradeModel model) {
        return model;
    }
}
