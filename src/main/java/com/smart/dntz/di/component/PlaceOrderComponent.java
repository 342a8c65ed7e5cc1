/*
 * Declares the place-order dialog's component, joining PlaceOrderModule to AppComponent under
 * ActivityScope.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;

import dagger.Component;
import modules.PlaceOrderModule;
import scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PlaceOrderModule.class)
public interface PlaceOrderComponent {
    /**
     * Fills the dialog's injectable fields in place.
     */
    void inject(PlaceOrderDialog dialog);
}
