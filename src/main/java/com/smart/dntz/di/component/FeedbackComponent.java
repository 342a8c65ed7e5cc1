package com.smart.dntz.di.component;

import com.jess.arms.di.component.a_2;
import com.smart.dntz.ui.activity.FeedbackActivity;

import dagger.Component;
import modules.FeedbackModule;
import scope.ActivityScope;

/**
 * ActivityScope bindings are created once per component instance, not per injection.
 */
@ActivityScope
@Component(dependencies = a_2.class, modules = FeedbackModule.class)
public interface FeedbackComponent {
    void inject(FeedbackActivity activity);
}
