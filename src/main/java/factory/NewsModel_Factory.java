/*
 * Returns a Provider that builds a new NewsModel on every get(); the private constructor leaves
 * create() as the only entry point.
 */
package factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.NewsModel;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class NewsModel_Factory {
    private NewsModel_Factory() {
    }

    public static Provider<NewsModel> create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return () -> new NewsModel(repositoryManagerProvider.get());
    }
}
