/*
 * Factory that keeps the repository-manager provider and builds a QuotationModel on demand;
 * create() is the only entry, since the constructor is private.
 */
package models;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.QuotationModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class QuotationModel_Factory implements Factory<QuotationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private QuotationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public QuotationModel get() {
    // Builds a new QuotationModel each call, and the repository manager is fetched lazily right
    // here.
    return new QuotationModel(repositoryManagerProvider.get());
  }

  public static QuotationModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QuotationModel_Factory(repositoryManagerProvider);
  }
}
