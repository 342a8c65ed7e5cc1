/*
 * Returns a Provider that builds a new MasterInfoModel on each get(); the private constructor
 * keeps this class static-only.
 */
package model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.MasterInfoModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MasterInfoModel_Factory {
  private MasterInfoModel_Factory() {
  }

  public static Provider<MasterInfoModel> create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return () -> new MasterInfoModel(repositoryManagerProvider.get());
  }
}
