/*
 * Dagger module for follow-order settings: it hands out the view captured by the constructor and
 * exposes the injected FollowOrderSettingModel as the contract's Model, adding no logic.
 */
package modules;

import com.smart.dntz.mvp.model.FollowOrderSettingModel;

import contract.FollowOrderSettingContract;
import dagger.Module;
import dagger.Provides;

@Module
public class FollowOrderSettingModule {
    private final FollowOrderSettingContract.View view;

    public FollowOrderSettingModule(FollowOrderSettingContract.View view) {
        this.view = view;
    }

    @Provides
    public FollowOrderSettingContract.View provideView() {
        return view;
    }

    @Provides
    public FollowOrderSettingContract.Model provideModel(FollowOrderSettingModel model) {
        return model;
    }
}
