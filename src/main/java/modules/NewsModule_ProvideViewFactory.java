/*
 * Wraps NewsModule.provideView() as a Provider; every get() calls it and throws
 * NullPointerException on a null view.
 */
package modules;

import contract.NewsContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NewsModule_ProvideViewFactory {
    private NewsModule_ProvideViewFactory() {
    }

    public static Provider<NewsContract.NewsView> create(NewsModule module) {
        return () -> Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
