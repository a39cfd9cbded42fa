/*
 * Resolves an AnalyticsLogger from Koin with the qualifier given at construction, taking it from
 * the component's scope when the component is a ScopeHolder2 and from its Koin root scope
 * otherwise. FuelRewardsClient builds one with the broadcastManagerAuthorizationFR qualifier to
 * report failed member-token refreshes.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;

/**
 * Refresh token reporter provider
 */
public final class RefreshTokenReporterProvider extends Lambda implements ResultSupplier {
    public final KoinComponent component;
    public final Qualifier qualifier;

    public RefreshTokenReporterProvider(KoinComponent dependencyComponent, Qualifier qualifier) {
        super(0);
        this.component = dependencyComponent;
        this.qualifier = qualifier;
    }

    @Override
    public final Object invoke() {
        KoinComponent dependencyComponent = this.component;
        return (dependencyComponent instanceof ScopeHolder2 ? ((ScopeHolder2) dependencyComponent).getScope() : dependencyComponent.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(AnalyticsLogger.class), this.qualifier, null);
    }
}
