/*
 * Dagger module for the flow-record screen: it stores the view given at construction and binds it
 * and the injected FlowRecordModel to the contract types.
 */
package module;

import com.smart.dntz.mvp.model.FlowRecordModel;
import contract.FlowRecordContract;
import dagger.Module;
import dagger.Provides;

@Module
public class FlowRecordModule {
    private final FlowRecordContract.View view;

    public FlowRecordModule(FlowRecordContract.View view) {
        this.view = view;
    }

    @Provides
    public FlowRecordContract.View provideView() {
        return view;
    }

    /**
     * Only upcasts the injected model, so how the model is built is left to the graph.
     */
    @Provides
    public FlowRecordContract.Model provideModel(FlowRecordModel model) {
        return model;
    }
}
