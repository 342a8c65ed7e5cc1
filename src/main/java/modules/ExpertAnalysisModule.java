/*
 * Dagger module for expert analysis: it returns the view captured by the constructor, and it
 * upcasts the injected ExpertAnalysisModel to the contract's Model with no further work.
 */
package modules;

import com.smart.dntz.mvp.model.ExpertAnalysisModel;
import contracts.ExpertAnalysisContract;
import dagger.Module;
import dagger.Provides;

@Module
public class ExpertAnalysisModule {
    private final ExpertAnalysisContract.ExpertAnalysisView view;

    public ExpertAnalysisModule(ExpertAnalysisContract.ExpertAnalysisView view) {
        this.view = view;
    }

    @Provides
    public ExpertAnalysisContract.ExpertAnalysisView provideView() {
        return view;
    }

    @Provides
    public ExpertAnalysisContract.Model provideModel(ExpertAnalysisModel model) {
        return model;
    }
}
