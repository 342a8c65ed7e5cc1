package modules;

import com.smart.dntz.mvp.model.TradeModel;

import contract.OrderView;
import dagger.Module;
import dagger.Provides;

@Module
public class TradeModule {
    private final OrderView.Listener view;

    public TradeModule(OrderView.Listener view) {
        this.view = view;
    }

    @Provides
    public OrderView.Listener provideView() {
        return view;
    }

    @Provides
    public OrderView.Model provideModel(TradeModel model) {
        return model;
    }
}
