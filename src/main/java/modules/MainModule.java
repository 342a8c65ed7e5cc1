/*
 * Binds the MainContract.View handed to the constructor and exposes MainModel as
 * MainContract.Model, each under ComponentScope, so a component keeps one result per instance.
 */
package modules;

import com.smart.dntz.mvp.model.MainModel;

import contract.MainContract;
import dagger.Module;
import dagger.Provides;
import scope.ComponentScope;

@Module
public class MainModule {
    private final MainContract.View view;

    public MainModule(MainContract.View view) {
        this.view = view;
    }

    @ComponentScope
    @Provides
    MainContract.View provideMainView() {
        return view;
    }

    @ComponentScope
    @Provides
    MainContract.Model provideMainModel(MainModel model) {
        return model;
    }
}
