/*
 * Returns a Provider that builds a new TradeOrderRecordModel on each get(), asking the
 * repository-manager provider anew each time.
 */
package l3;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.TradeOrderRecordModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TradeOrderRecordModelFactory {
  public static Provider<TradeOrderRecordModel> create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return () -> new TradeOrderRecordModel(repositoryManagerProvider.get());
  }
}
