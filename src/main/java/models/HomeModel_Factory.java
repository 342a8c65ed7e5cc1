/*
 * Factory that stores the repository-manager provider and builds a HomeModel on each get(); the
 * private constructor leaves create() as the only way in.
 */
package models;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.HomeModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeModel_Factory implements Factory<HomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private HomeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HomeModel get() {
    // Distinct model per call, and the repository manager is resolved here, not when create() ran.
    return new HomeModel(repositoryManagerProvider.get());
  }

  public static HomeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HomeModel_Factory(repositoryManagerProvider);
  }
}
