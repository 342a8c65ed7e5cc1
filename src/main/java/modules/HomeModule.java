/*
 * Binds the supplied HomeContract.View and maps HomeContract.Model to HomeModel, both under
 * ComponentScope, so one result is kept per component instance that installs this module.
 */
package modules;

import com.smart.dntz.mvp.model.HomeModel;

import contract.HomeContract;
import dagger.Module;
import dagger.Provides;
import scope.ComponentScope;

@Module
public class HomeModule {
    private final HomeContract.View view;

    public HomeModule(HomeContract.View view) {
        this.view = view;
    }

    @ComponentScope
    @Provides
    HomeContract.View provideHomeView() {
        return view;
    }

    @ComponentScope
    @Provides
    HomeContract.Model provideHomeModel(HomeModel model) {
        return model;
    }
}
