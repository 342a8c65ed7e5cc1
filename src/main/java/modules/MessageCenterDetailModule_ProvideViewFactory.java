/*
 * Calls provideMessageCenterDetailView() on the MessageCenterDetailModule imported from
 * com.smart.dntz.di.module each time get() runs and throws NullPointerException if it returns
 * null; the private constructor leaves create as the only way to obtain a factory.
 */
package modules;

import com.smart.dntz.di.module.MessageCenterDetailModule;
import com.smart.dntz.mvp.contract.MessageCenterDetailContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MessageCenterDetailModule_ProvideViewFactory implements Factory<MessageCenterDetailContract.View> {
  private final MessageCenterDetailModule module;

  private MessageCenterDetailModule_ProvideViewFactory(MessageCenterDetailModule module) {
    this.module = module;
  }

  @Override
  public MessageCenterDetailContract.View get() {
    return Preconditions.checkNotNullFromProvides(module.provideMessageCenterDetailView());
  }

  public static MessageCenterDetailModule_ProvideViewFactory create(MessageCenterDetailModule module) {
    return new MessageCenterDetailModule_ProvideViewFactory(module);
  }
}
