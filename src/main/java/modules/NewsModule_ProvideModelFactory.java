/*
 * Returns a Provider whose get() takes a NewsModel from modelProvider, passes it to
 * NewsModule.provideModel, and throws NullPointerException if the result is null.
 */
package modules;

import com.smart.dntz.mvp.model.NewsModel;

import contract.NewsContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NewsModule_ProvideModelFactory {
    private NewsModule_ProvideModelFactory() {
    }

    public static Provider<NewsContract.Model> create(NewsModule module, Provider<NewsModel> modelProvider) {
        return () -> Preconditions.checkNotNullFromProvides(module.provideModel(modelProvider.get()));
    }
}
