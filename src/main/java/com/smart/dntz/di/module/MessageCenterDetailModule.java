/*
 * Dagger module that supplies the view passed to its constructor and exposes
 * MessageCenterDetailModel as the contract's Model type.
 */
package com.smart.dntz.di.module;

import com.smart.dntz.mvp.model.MessageCenterDetailModel;

import com.smart.dntz.mvp.contract.MessageCenterDetailContract;
import dagger.Module;
import dagger.Provides;
import scope.ComponentScope;

@Module
public class MessageCenterDetailModule {
    private final MessageCenterDetailContract.View view;

    public MessageCenterDetailModule(MessageCenterDetailContract.View view) {
        this.view = view;
    }

    /**
     * ComponentScope caches the view per component, though the same stored object would be
     * returned anyway.
     */
    @ComponentScope
    @Provides
    public MessageCenterDetailContract.View provideMessageCenterDetailView() {
        return view;
    }

    /**
     * ComponentScope means the first model received here is reused for every later request within
     * one component instance.
     */
    @ComponentScope
    @Provides
    public MessageCenterDetailContract.Model provideMessageCenterDetailModel(MessageCenterDetailModel model) {
        return model;
    }
}
