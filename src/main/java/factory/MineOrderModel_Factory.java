/*
 * Returns a Provider that builds a new MineOrderModel on each get(); the repository manager is
 * taken from its provider per call.
 */
package factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.MineOrderModel;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class MineOrderModel_Factory {
    public static Provider<MineOrderModel> create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return () -> new MineOrderModel(repositoryManagerProvider.get());
    }
}
