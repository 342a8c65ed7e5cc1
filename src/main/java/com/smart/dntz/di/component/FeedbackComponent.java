/*
 * Declares the feedback activity's component, backed by FeedbackModule and AppComponent under
 * ActivityScope.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.FeedbackActivity;

import dagger.Component;
import modules.FeedbackModule;
import scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FeedbackModule.class)
public interface FeedbackComponent {
    /**
     * Populates the activity's injectable fields in place.
     */
    void inject(FeedbackActivity activity);
}
