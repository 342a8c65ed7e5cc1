/*
 * Supplies the InviteCodeContract.View given at construction and binds InviteCodeContract.Model to
 * InviteCodeModel; both bindings are unscoped, so each request re-runs the provides method.
 */
package modules;

import com.smart.dntz.mvp.model.InviteCodeModel;
import contract.InviteCodeContract;
import dagger.Module;
import dagger.Provides;

@Module
public class InviteCodeModule {
    private final InviteCodeContract.View view;

    public InviteCodeModule(InviteCodeContract.View view) {
        this.view = view;
    }

    @Provides
    public InviteCodeContract.View provideView() {
        return view;
    }

    @Provides
    public InviteCodeContract.Model provideModel(InviteCodeModel model) {
        return model;
    }
}
