/*
 * Declares the fast-trade fragment's component, which installs FastTradeModule under ActivityScope
 * and takes AppComponent as a dependency.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.FastTradeFragment;

import dagger.Component;
import modules.FastTradeModule;
import scope.ActivityScope;

/**
 * Building requires an AppComponent instance; its exposed methods supply outside dependencies.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = FastTradeModule.class)
public interface FastTradeComponent {
    /**
     * Forwards to DaggerFastTradeComponent.builder(), so callers can obtain the builder through
     * this interface.
     */
    static DaggerFastTradeComponent.Builder builder() {
        return DaggerFastTradeComponent.builder();
    }

    /**
     * Fills the fragment's injectable members in place.
     */
    void inject(FastTradeFragment fragment);
}
