/*
 * Dagger component declaring injection of FlowRecordFragment from AppComponent's provision methods
 * and FlowRecordModule; FlowRecordComponent implements it through its builder.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.FlowRecordFragment;

import scope.ComponentScope;

/**
 * The only injection target is FlowRecordFragment, built with FlowRecordModule.
 */
@ComponentScope
@dagger.Component(
    dependencies = AppComponent.class,
    modules = module.FlowRecordModule.class
)
public interface FlowRecordFragmentComponent {

    void inject(FlowRecordFragment fragment);

}
