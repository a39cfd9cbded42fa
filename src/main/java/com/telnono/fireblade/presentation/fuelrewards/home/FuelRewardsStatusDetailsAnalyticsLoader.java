/*
 * Provides, when invoked, the FuelRewardsAnalytics instance from the root scope of the dependency
 * container linked to the given component; the activity hands one to KotlinHelpers.lazy as the
 * initializer of its analytics field.
 */
package com.telnono.fireblade.presentation.fuelrewards.home;

import android.content.ComponentCallbacks;

import unnamed.BaseLambda;
import unnamed.ClassReferences;
import unnamed.DependencyInjection;
import unnamed.DependencyQualifier;
import unnamed.FuelRewardsAnalytics;
import unnamed.NoArgFunction;

/**
 * Resolves the {@link FuelRewardsAnalytics} from the dependency container.
 */
public final class FuelRewardsStatusDetailsAnalyticsLoader extends BaseLambda implements NoArgFunction {
    public final ComponentCallbacks componentCallbacks;
    public final DependencyQualifier qualifier;
    public final NoArgFunction parameters;

    public FuelRewardsStatusDetailsAnalyticsLoader(final ComponentCallbacks componentCallbacks, final DependencyQualifier qualifier, final NoArgFunction parameters) {
        super(0);
        this.componentCallbacks = componentCallbacks;
        this.qualifier = null;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // The constructor sets qualifier to null whatever argument it gets, so the lookup is keyed
        // by the class reference alone, with the parameters function forwarded to get.
        return DependencyInjection.containerOf(this.componentCallbacks).scopeRegistry.getRootScope()
                .get(ClassReferences.kotlinClass(FuelRewardsAnalytics.class), this.qualifier, this.parameters);
    }
}
