/*
 * Declares the name-certification activity's component, combining NameCertificationModule with
 * AppComponent under ActivityScope.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.NameCertificationActivity;

import dagger.Component;
import modules.NameCertificationModule;
import scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = NameCertificationModule.class)
public interface NameCertificationComponent {
    /**
     * Fills the activity's injectable members in place.
     */
    void inject(NameCertificationActivity activity);
}
