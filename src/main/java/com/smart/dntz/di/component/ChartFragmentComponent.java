package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.FlowRecordFragment;

import scope.ComponentScope;

/**
 * The only injection target is FlowRecordFragment, built with ChartFragmentModule.
 */
@ComponentScope
@z3.d_2(
    dependencies = AppComponent.class,
    modules = modules.ChartFragmentModule.class
)
public interface ChartFragmentComponent {

    void inject(FlowRecordFragment fragment);

}
