/*
 * Dagger module that hands the graph the view given at construction and binds
 * HangOrderRecordContract.Model to HangOrderRecordModel; the caller must build it with the view
 * and pass it to the component.
 */
package modules;

import com.smart.dntz.mvp.model.HangOrderRecordModel;

import contracts.HangOrderRecordContract;
import dagger.Module;
import dagger.Provides;

@Module
public class HangOrderRecordModule {
    private final HangOrderRecordContract.HangOrderRecordView view;

    public HangOrderRecordModule(HangOrderRecordContract.HangOrderRecordView view) {
        this.view = view;
    }

    @Provides
    public HangOrderRecordContract.HangOrderRecordView provideView() {
        return view;
    }

    @Provides
    public HangOrderRecordContract.Model provideModel(HangOrderRecordModel model) {
        return model;
    }
}
