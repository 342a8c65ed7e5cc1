/*
 * Factory for MessageCenterDetailContract.Model backed by the MessageCenterDetailModule imported
 * from com.smart.dntz.di.module, not a class in this package: get() takes a
 * MessageCenterDetailModel from modelProvider, passes it to provideMessageCenterDetailModel, and
 * throws NullPointerException on a null result.
 */
package modules;

import com.smart.dntz.mvp.model.MessageCenterDetailModel;

import com.smart.dntz.di.module.MessageCenterDetailModule;
import com.smart.dntz.mvp.contract.MessageCenterDetailContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MessageCenterDetailModule_ProvideModelFactory implements Factory<MessageCenterDetailContract.Model> {
  private final MessageCenterDetailModule module;

  /**
   * Asked once per get() and always before the module method, so a failure inside it surfaces from
   * get() before the module is touched.
   */
  private final Provider<MessageCenterDetailModel> modelProvider;

  private MessageCenterDetailModule_ProvideModelFactory(MessageCenterDetailModule module, Provider<MessageCenterDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageCenterDetailContract.Model get() {
    return Preconditions.checkNotNullFromProvides(module.provideMessageCenterDetailModel(modelProvider.get()));
  }

  public static MessageCenterDetailModule_ProvideModelFactory create(MessageCenterDetailModule module, Provider<MessageCenterDetailModel> modelProvider) {
    return new MessageCenterDetailModule_ProvideModelFactory(module, modelProvider);
  }
}
