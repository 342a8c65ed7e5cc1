/*
 * Factory that stores the repository-manager provider and builds an HtQuotationListModel on each
 * get(); instances come only from create(), because the constructor is private.
 */
package model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.HtQuotationListModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HtQuotationListModel_Factory implements Factory<HtQuotationListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private HtQuotationListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HtQuotationListModel get() {
    // A new model on every call and no caching, so callers that need one shared instance must hold
    // on to it themselves.
    return new HtQuotationListModel(repositoryManagerProvider.get());
  }

  public static HtQuotationListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HtQuotationListModel_Factory(repositoryManagerProvider);
  }
}
