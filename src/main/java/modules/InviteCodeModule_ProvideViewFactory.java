/*
 * Adapts InviteCodeModule.provideView() into a Provider; every get() calls it again and throws
 * NullPointerException on a null view.
 */
package modules;

import contract.InviteCodeContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InviteCodeModule_ProvideViewFactory {
    private InviteCodeModule_ProvideViewFactory() {
    }

    public static Provider<InviteCodeContract.View> create(InviteCodeModule module) {
        return () -> Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
