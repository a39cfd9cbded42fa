/*
 * Supplies the lazy USPaymentsAnalytics for AirmilesWebViewActivity by resolving that class from
 * the root scope of the dependency container tied to the given component, together with the given
 * parameter function.
 */
package com.telnono.fireblade.presentation.airmiles.webview;

import android.content.ComponentCallbacks;

import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics;

import unnamed.DependencyInjection;
import unnamed.DependencyQualifier;
import unnamed.NoArgFunction;
import unnamed.ReflectionHelper;
import kotlin.jvm.internal.Lambda;

public final class AirmilesWebViewAnalyticsProvider extends Lambda implements NoArgFunction {
    public final ComponentCallbacks callbacks;
    public final DependencyQualifier qualifier;
    public final NoArgFunction parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        DependencyQualifier qualifier = this.qualifier;
        NoArgFunction parameters = this.parameters;
        // Repeated on every invoke, with no caching in this class.
        return DependencyInjection.containerOf(callbacks).registry.rootScope()
                .get(ReflectionHelper.kotlinClass(USPaymentsAnalytics.class), qualifier, parameters);
    }

    public AirmilesWebViewAnalyticsProvider(ComponentCallbacks callbacks, DependencyQualifier qualifier,
            NoArgFunction parameters) {
        super(0);
        this.callbacks = callbacks;
        // Set to null whatever qualifier is passed, so every lookup is unqualified.
        this.qualifier = null;
        this.parameters = parameters;
    }
}
