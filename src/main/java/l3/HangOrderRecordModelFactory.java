/*
 * Returns a Provider that builds a new HangOrderRecordModel on each get(), reading the repository
 * manager at that moment.
 */
package l3;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.HangOrderRecordModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class HangOrderRecordModelFactory {
  public static Provider<HangOrderRecordModel> create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return () -> new HangOrderRecordModel(repositoryManagerProvider.get());
  }
}
