/*
 * Returns a Provider that builds a new WeeklyProfitModel on every get(); the class itself can't be
 * instantiated.
 */
package l3;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.WeeklyProfitModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class WeeklyProfitModelFactory {
  private WeeklyProfitModelFactory() {
  }

  public static Provider<WeeklyProfitModel> create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return () -> new WeeklyProfitModel(repositoryManagerProvider.get());
  }
}
