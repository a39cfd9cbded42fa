/*
 * Provides, when invoked, the FuelRewardsStatusDetailsPresenter from the root scope of the
 * container linked to the given component; it follows the analytics loader step for step and
 * serves as the initializer of the activity's lazy presenter field.
 */
package com.telnono.fireblade.presentation.fuelrewards.home;

import android.content.ComponentCallbacks;

import unnamed.BaseLambda;
import unnamed.ClassReferences;
import unnamed.DependencyInjection;
import unnamed.DependencyQualifier;
import unnamed.FuelRewardsStatusDetailsPresenter;
import unnamed.NoArgFunction;

/**
 * Resolves the {@link FuelRewardsStatusDetailsPresenter} from the dependency container.
 */
public final class FuelRewardsStatusDetailsPresenterLoader extends BaseLambda implements NoArgFunction {
    public final ComponentCallbacks componentCallbacks;
    public final DependencyQualifier qualifier;
    public final NoArgFunction parameters;

    public FuelRewardsStatusDetailsPresenterLoader(final ComponentCallbacks componentCallbacks, final DependencyQualifier qualifier, final NoArgFunction parameters) {
        super(0);
        this.componentCallbacks = componentCallbacks;
        this.qualifier = null;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // Each invoke repeats the container lookup, keyed by the class reference with the null
        // qualifier set in the constructor, and forwards the parameters function to get.
        return DependencyInjection.containerOf(this.componentCallbacks).scopeRegistry.getRootScope()
                .get(ClassReferences.kotlinClass(FuelRewardsStatusDetailsPresenter.class), this.qualifier, this.parameters);
    }
}
