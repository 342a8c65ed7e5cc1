/*
 * Dagger component that injects DiscountCouponFragment using DiscountCouponModule's bindings plus
 * AppComponent's provision methods; ActivityScope bindings live once per built component.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.DiscountCouponFragment;

import dagger.Component;
import modules.DiscountCouponModule;
import scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DiscountCouponModule.class)
public interface DiscountCouponComponentBase {
    /**
     * Injects members of DiscountCouponFragment and its superclasses, never those added by
     * subclasses.
     */
    void inject(DiscountCouponFragment fragment);
}
