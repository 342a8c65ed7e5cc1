/*
 * Returns a Provider that builds a new TradeModel per get(), with the repository manager fetched
 * on each call.
 */
package l3;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.TradeModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TradeModelFactory {
  public static Provider<TradeModel> create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return () -> new TradeModel(repositoryManagerProvider.get());
  }
}
