/*
 * Supplies the static configuration contract from Koin when invoked. The presenter's
 * getStaticConfig reads it through a synchronized lazy value, so the lookup runs once and every
 * Canada and car wash check uses the same instance.
 */
package com.telnono.fireblade.presentation.uspayments;

import unnamed.ScopeHolder2;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class StaticConfigProvider extends Lambda implements Function0 {
    public final KoinComponent component;

    public StaticConfigProvider(KoinComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.component;
        // Uses the component's own scope when it is a ScopeHolder2, otherwise the root scope of
        // its Koin registry; no qualifier and no parameters are passed.
        return (koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(StaticConfigurationContract.class), null, null);
    }
}
