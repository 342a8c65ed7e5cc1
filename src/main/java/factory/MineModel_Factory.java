/*
 * Returns a Provider that builds a new MineModel on every get(), reading the repository manager
 * from the given provider only at that call.
 */
package factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.MineModel;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class MineModel_Factory {
    private MineModel_Factory() {
    }

    public static Provider<MineModel> create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return () -> new MineModel(repositoryManagerProvider.get());
    }
}
