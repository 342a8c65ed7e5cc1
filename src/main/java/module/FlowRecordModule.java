package module;

import com.smart.dntz.mvp.model.FlowRecordModel;
import contract.RecordView;
import dagger.Module;
import dagger.Provides;

@Module
public class FlowRecordModule {
    private final RecordView.Listener view;

    public FlowRecordModule(RecordView.Listener view) {
        this.view = view;
    }

    @Provides
    public RecordView.Listener provideView() {
        return view;
    }

    @Provides
    public RecordView.Model provideModel(FlowRecordModel model) {
        return model;
    }
}
