/*
 * Returns a Provider that builds a new GainSquareModel per get(), which is the kind of provider
 * GainSquareModule_ProvideModelFactory takes.
 */
package models;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.GainSquareModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class GainSquareModel_Factory {
  private GainSquareModel_Factory() {
  }

  public static Provider<GainSquareModel> create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return () -> new GainSquareModel(repositoryManagerProvider.get());
  }
}
