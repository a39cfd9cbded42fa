package com.telnono.fireblade.presentation.uspayments;

import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;

import unnamed.Function0;
import unnamed.KoinComponent;
import unnamed.Lambda;
import unnamed.Reflection;
import unnamed.ScopeOwner;

/**
 * Lazily resolves the dynamic configuration, from the component's own scope when it owns one,
 * otherwise from the root scope.
 */
public final class DynamicConfigProvider extends Lambda implements Function0 {
    public final KoinComponent component;

    public DynamicConfigProvider(KoinComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.component;
        return (koinComponent instanceof ScopeOwner ? ((ScopeOwner) koinComponent).getScope() : koinComponent.getKoin().scopeRegistry.rootScope)
                .get(null, Reflection.factory.getKotlinClass(DynamicConfigurationContract.class), null);
    }
}
