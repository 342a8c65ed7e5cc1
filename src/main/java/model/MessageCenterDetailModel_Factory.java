/*
 * Factory that holds the repository-manager provider and builds a MessageCenterDetailModel
 * whenever get() runs; create() is the only entry, since the constructor is private.
 */
package model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.MessageCenterDetailModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MessageCenterDetailModel_Factory implements Factory<MessageCenterDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private MessageCenterDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MessageCenterDetailModel get() {
    // Each call builds a new model and resolves the repository manager lazily, so a provider that
    // fails only fails here, not at create().
    return new MessageCenterDetailModel(repositoryManagerProvider.get());
  }

  public static MessageCenterDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MessageCenterDetailModel_Factory(repositoryManagerProvider);
  }
}
