package com.smart.dntz.di.component;

import com.jess.arms.di.component.a_2;
import com.smart.dntz.ui.fragment.DailyProfitFragment;

import dagger.Component;
import modules.DailyProfitModule;
import scope.ActivityScope;

@ActivityScope
@Component(dependencies = a_2.class, modules = DailyProfitModule.class)
public interface DailyProfitComponent {
    /**
     * Fills only fields declared on DailyProfitFragment and its superclasses, not on subclasses.
     */
    void inject(DailyProfitFragment fragment);
}
