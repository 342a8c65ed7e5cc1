/*
 * Dagger module for the feedback screen: it returns the constructor's view each time and exposes
 * the injected FeedbackModel as the contract's Model.
 */
package modules;

import com.smart.dntz.mvp.model.FeedbackModel;
import contract.FeedbackContract;
import dagger.Module;
import dagger.Provides;

@Module
public class FeedbackModule {
    private final FeedbackContract.View view;

    public FeedbackModule(FeedbackContract.View view) {
        this.view = view;
    }

    @Provides
    public FeedbackContract.View provideView() {
        return view;
    }

    @Provides
    public FeedbackContract.Model provideModel(FeedbackModel model) {
        return model;
    }
}
