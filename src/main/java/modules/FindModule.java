/*
 * Dagger module for the find screen that binds its stored view and the injected FindModel to the
 * contract's View and Model.
 */
package modules;

import com.smart.dntz.mvp.model.FindModel;

import contract.FindContract;
import dagger.Module;
import dagger.Provides;

@Module
public class FindModule {
    private final FindContract.View view;

    public FindModule(FindContract.View view) {
        this.view = view;
    }

    @Provides
    public FindContract.View provideView() {
        return view;
    }

    @Provides
    public FindContract.Model provideModel(FindModel model) {
        return model;
    }
}
