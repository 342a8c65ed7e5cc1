/*
 * Returns a Provider that builds a new MinePendingOrderModel on each get(), asking the
 * repository-manager provider anew every time.
 */
package factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.MinePendingOrderModel;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class MinePendingOrderModel_Factory {
    public static Provider<MinePendingOrderModel> create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return () -> new MinePendingOrderModel(repositoryManagerProvider.get());
    }
}
