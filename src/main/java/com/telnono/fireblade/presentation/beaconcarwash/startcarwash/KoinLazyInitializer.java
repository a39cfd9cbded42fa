/*
 * Zero-argument lambda that resolves the Android Context from Koin on each invoke. It uses the
 * component's own scope when the component is a KoinScopeComponent and the global root scope
 * otherwise.
 */
package com.telnono.fireblade.presentation.beaconcarwash.startcarwash;

import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinComponent;
import android.content.Context;

import unnamed.KotlinReflection;
import unnamed.ResultSupplier;
import kotlin.jvm.internal.Lambda;

public final class KoinLazyInitializer extends Lambda implements ResultSupplier {
    public final KoinComponent koinComponent;

    public KoinLazyInitializer(KoinComponent koinComponent) {
        // Arity 0 marks it as a no-argument function for Kotlin callers.
        super(0);
        this.koinComponent = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = koinComponent;
        return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope()
                : component.getKoin().getScopeRegistry().getRootScope())
                .get(KotlinReflection.factory.getOrCreateKotlinClass(Context.class), null, null);
    }
}
