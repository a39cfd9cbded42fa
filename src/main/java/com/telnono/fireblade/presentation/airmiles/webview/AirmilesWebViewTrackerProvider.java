/*
 * Supplies the lazy AirmilesWebViewTracker for AirmilesWebViewActivity, resolved by class from the
 * root scope of the container tied to the given component, and used for its screen tracking.
 */
package com.telnono.fireblade.presentation.airmiles.webview;

import android.content.ComponentCallbacks;

import unnamed.AirmilesWebViewTracker;
import unnamed.DependencyInjection;
import unnamed.DependencyQualifier;
import unnamed.NoArgFunction;
import unnamed.ReflectionHelper;
import kotlin.jvm.internal.Lambda;

public final class AirmilesWebViewTrackerProvider extends Lambda implements NoArgFunction {
    public final ComponentCallbacks callbacks;
    public final DependencyQualifier qualifier;
    public final NoArgFunction parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        DependencyQualifier qualifier = this.qualifier;
        NoArgFunction parameters = this.parameters;
        // Each invoke performs a fresh lookup; this class keeps no result.
        return DependencyInjection.containerOf(callbacks).registry.rootScope()
                .get(ReflectionHelper.kotlinClass(AirmilesWebViewTracker.class), qualifier, parameters);
    }

    public AirmilesWebViewTrackerProvider(ComponentCallbacks callbacks, DependencyQualifier qualifier,
            NoArgFunction parameters) {
        super(0);
        this.callbacks = callbacks;
        // The passed qualifier is dropped; the field stays null, so the lookup uses the class
        // alone.
        this.qualifier = null;
        this.parameters = parameters;
    }
}
