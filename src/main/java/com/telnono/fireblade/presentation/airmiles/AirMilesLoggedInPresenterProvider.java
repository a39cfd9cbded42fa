/*
 * Supplies the lazy presenter for AirMilesLoggedInActivity: each invoke looks up
 * AirMilesLoggedInPresenter by class in the root scope of the dependency container tied to the
 * given component, and passes the parameter function along.
 */
package com.telnono.fireblade.presentation.airmiles;

import android.content.ComponentCallbacks;

import unnamed.AirMilesLoggedInPresenter;
import unnamed.DependencyInjection;
import unnamed.DependencyQualifier;
import unnamed.NoArgFunction;
import unnamed.ReflectionHelper;
import kotlin.jvm.internal.Lambda;

public final class AirMilesLoggedInPresenterProvider extends Lambda implements NoArgFunction {
    public final ComponentCallbacks callbacks;
    public final DependencyQualifier qualifier;
    public final NoArgFunction parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        DependencyQualifier qualifier = this.qualifier;
        NoArgFunction parameters = this.parameters;
        // Nothing is cached here, so each invoke repeats the lookup.
        return DependencyInjection.containerOf(callbacks).registry.rootScope()
                .get(ReflectionHelper.kotlinClass(AirMilesLoggedInPresenter.class), qualifier, parameters);
    }

    public AirMilesLoggedInPresenterProvider(ComponentCallbacks callbacks, DependencyQualifier qualifier,
            NoArgFunction parameters) {
        // Passes 0 to Lambda because invoke takes no arguments.
        super(0);
        this.callbacks = callbacks;
        // The qualifier argument is not kept; this field is null in every instance, so the lookup
        // is by class alone.
        this.qualifier = null;
        this.parameters = parameters;
    }
}
