package com.smart.dntz.di.component;

import com.jess.arms.di.component.a_2;
import com.smart.dntz.ui.fragment.NewsFragment;

import dagger.Component;
import modules.NewsModule;
import scope.ActivityScope;

@ActivityScope
@Component(dependencies = a_2.class, modules = NewsModule.class)
public interface NewsComponent {
    /**
     * Members injection covers NewsFragment and superclasses; subclass fields stay unset.
     */
    void inject(NewsFragment fragment);
}
