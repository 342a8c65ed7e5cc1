/*
 * Factory that keeps the repository-manager provider and builds a PlaceOrderModel on demand; the
 * private constructor leaves create() as the only way to get one.
 */
package factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.PlaceOrderModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PlaceOrderModel_Factory implements Factory<PlaceOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private PlaceOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PlaceOrderModel get() {
    // Nothing is cached, so two calls give two models, and the repository manager is fetched here
    // rather than when create() ran.
    return new PlaceOrderModel(repositoryManagerProvider.get());
  }

  public static PlaceOrderModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PlaceOrderModel_Factory(repositoryManagerProvider);
  }
}
