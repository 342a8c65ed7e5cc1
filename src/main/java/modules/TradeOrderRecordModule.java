/*
 * Binds the TradeOrderRecordContract.TradeOrderRecordView passed to the constructor and maps
 * TradeOrderRecordContract.Model to TradeOrderRecordModel; the component must be handed this
 * module instance, since there is no no-argument constructor.
 */
package modules;

import com.smart.dntz.mvp.model.TradeOrderRecordModel;

import contracts.TradeOrderRecordContract;
import dagger.Module;
import dagger.Provides;

@Module
public class TradeOrderRecordModule {
    private final TradeOrderRecordContract.TradeOrderRecordView view;

    public TradeOrderRecordModule(TradeOrderRecordContract.TradeOrderRecordView view) {
        this.view = view;
    }

    @Provides
    public TradeOrderRecordContract.TradeOrderRecordView provideView() {
        return view;
    }

    @Provides
    public TradeOrderRecordContract.Model provideModel(TradeOrderRecordModel model) {
        return model;
    }
}
