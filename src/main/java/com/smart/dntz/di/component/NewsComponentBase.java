/*
 * Dagger component injecting NewsFragment from NewsModule plus AppComponent's provision methods;
 * ActivityScope bindings are kept per component.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.NewsFragment;

import dagger.Component;
import modules.NewsModule;
import scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = NewsModule.class)
public interface NewsComponentBase {
    /**
     * Members injection covers NewsFragment and superclasses; subclass fields stay unset.
     */
    void inject(NewsFragment fragment);
}
