package com.smart.dntz.di.component;

import com.jess.arms.di.component.a_2;
import com.smart.dntz.ui.fragment.FastTradeFragment;

import dagger.Component;
import modules.FastTradeModule;
import scope.ActivityScope;

/**
 * Building requires an a_2 instance; its exposed methods supply outside dependencies.
 */
@ActivityScope
@Component(dependencies = a_2.class, modules = FastTradeModule.class)
public interface FastTradeComponent {
    void inject(FastTradeFragment fragment);
}
