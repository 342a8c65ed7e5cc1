/*
 * Factory that keeps the repository-manager provider and builds FrontModel instances on demand;
 * FrontModule_ProvideModelFactory can consume it as a Provider of FrontModel.
 */
package models;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FrontModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FrontModel_Factory implements Factory<FrontModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private FrontModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FrontModel get() {
    // No caching here: every get() yields a new FrontModel, and the repository manager is fetched
    // per call.
    return new FrontModel(repositoryManagerProvider.get());
  }

  public static FrontModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FrontModel_Factory(repositoryManagerProvider);
  }
}
