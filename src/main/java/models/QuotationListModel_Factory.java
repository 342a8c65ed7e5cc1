/*
 * Factory that holds the repository-manager provider and builds a QuotationListModel whenever
 * get() is called; instances come only from create().
 */
package models;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.QuotationListModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class QuotationListModel_Factory implements Factory<QuotationListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private QuotationListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public QuotationListModel get() {
    // Nothing is cached, so repeated calls give separate models, each one built over whatever the
    // provider returns at that moment.
    return new QuotationListModel(repositoryManagerProvider.get());
  }

  public static QuotationListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QuotationListModel_Factory(repositoryManagerProvider);
  }
}
