/*
 * Resolves the AnalyticsService dependency through Koin when invoked, taking it from the
 * component's own scope if the component is a ScopeHolder2 and otherwise from the root scope of
 * the component's Koin instance, with no qualifier and no parameters.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;

/**
 * Analytics service Provider
 */
public final class AnalyticsProvider extends Lambda implements ResultSupplier {
    public final KoinComponent component;

    public AnalyticsProvider(KoinComponent dependencyComponent) {
        super(0);
        this.component = dependencyComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent dependencyComponent = this.component;
        return (dependencyComponent instanceof ScopeHolder2 ? ((ScopeHolder2) dependencyComponent).getScope() : dependencyComponent.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(AnalyticsService.class), null, null);
    }
}
