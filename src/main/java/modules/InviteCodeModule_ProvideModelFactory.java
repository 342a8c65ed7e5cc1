/*
 * Returns a lambda Provider that, on each get(), fetches an InviteCodeModel from modelProvider,
 * passes it through InviteCodeModule.provideModel, and throws NullPointerException if the result
 * is null.
 */
package modules;

import com.smart.dntz.mvp.model.InviteCodeModel;

import contract.InviteCodeContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InviteCodeModule_ProvideModelFactory {
    private InviteCodeModule_ProvideModelFactory() {
    }

    public static Provider<InviteCodeContract.Model> create(InviteCodeModule module, Provider<InviteCodeModel> modelProvider) {
        return () -> Preconditions.checkNotNullFromProvides(module.provideModel(modelProvider.get()));
    }
}
