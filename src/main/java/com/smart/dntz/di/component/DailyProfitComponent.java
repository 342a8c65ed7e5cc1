/*
 * Declares the daily-profit fragment's component, which depends on AppComponent and installs
 * DailyProfitModule under ActivityScope.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.DailyProfitFragment;

import dagger.Component;
import modules.DailyProfitModule;
import scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DailyProfitModule.class)
public interface DailyProfitComponent {
    /**
     * Forwards to DaggerDailyProfitComponent.builder(), so callers can start from this interface.
     */
    static DaggerDailyProfitComponent.Builder builder() {
        return DaggerDailyProfitComponent.builder();
    }

    void inject(DailyProfitFragment fragment);
}
