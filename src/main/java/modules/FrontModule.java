/*
 * Dagger module for the front screen: its package-private providers are reached through
 * FrontModule_ProvideViewFactory and FrontModule_ProvideModelFactory in this package.
 */
package modules;

import com.smart.dntz.mvp.model.FrontModel;

import contract.FrontContract;
import dagger.Module;
import dagger.Provides;
import scope.ComponentScope;

@Module
public class FrontModule {
    private final FrontContract.View view;

    public FrontModule(FrontContract.View view) {
        this.view = view;
    }

    /**
     * ComponentScope makes Dagger keep one result per component, so the view and the model are
     * each shared inside it.
     */
    @ComponentScope
    @Provides
    FrontContract.View provideFrontView() {
        return view;
    }

    @ComponentScope
    @Provides
    FrontContract.Model provideFrontModel(FrontModel model) {
        return model;
    }
}
