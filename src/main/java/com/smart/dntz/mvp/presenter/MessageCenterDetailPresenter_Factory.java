/*
 * Creates a MessageCenterDetailPresenter from a model and a view. The raw View is accepted where
 * the constructor expects View<MessageDetailInfo>.
 */
package com.smart.dntz.mvp.presenter;

import com.smart.dntz.mvp.contract.MessageCenterDetailContract;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MessageCenterDetailPresenter_Factory {
  private MessageCenterDetailPresenter_Factory() {
  }

  public static MessageCenterDetailPresenter newInstance(MessageCenterDetailContract.Model model, MessageCenterDetailContract.View rootView) {
    return new MessageCenterDetailPresenter(model, rootView);
  }
}
