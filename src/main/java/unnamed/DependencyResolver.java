/*
 * A zero-argument Kotlin lambda that, each time it is invoked, looks up one dependency in Koin,
 * chosen by its index. Index 0 returns the static configuration, 3 the dynamic configuration, 5
 * the language market tag and 6 the build config. Indexes 1, 2, 4 and any other value return the
 * StringResolver. The component whose scope serves the lookup is either passed in or picked by
 * index from singleton owners. Nothing is cached here, so every invoke does a fresh lookup.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import kotlin.jvm.internal.Lambda;

public final class DependencyResolver extends Lambda implements ResultSupplier {
    public final int index;
    public final KoinComponent component;
    /**
     * Index 2 selects EvPaymentUiMapper, 4 selects DefaultScopeOwner, 7 selects
     * ResourceScopeOwner, and every other index uses ConfigScopeOwner. For example, new
     * DependencyResolver(5) resolves through ConfigScopeOwner and then returns the
     * LanguageMarketTagContract.
     */
    public DependencyResolver(int i) {
        super(0);
        this.index = i;
        switch (i) {
            case 2:
                component = EvPaymentUiMapper.INSTANCE;
                break;
            case 4:
                component = DefaultScopeOwner.INSTANCE;
                break;
            case 7:
                component = ResourceScopeOwner.INSTANCE;
                break;
            default:
                component = ConfigScopeOwner.INSTANCE;
        }
    }
    /**
     * With this constructor the caller's component is used for any index, and the index only
     * decides what invoke fetches.
     */
    public DependencyResolver(KoinComponent koinComponent, int i) {
        super(0);
        this.index = i;
        component = koinComponent;
    }
    @Override
    public Object invoke() {
        Resource scope;
        Parameters parameters = null;
        KoinComponent koinComponent;
        // In every branch the scope is the component's own scope if it is a ScopeHolder2, and
        // otherwise the root scope of its Koin. Both extra arguments passed to get are null.
        switch (index) {
            case 0:
                koinComponent = component;
                scope = koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope();
                return scope.get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(StaticConfigurationContract.class), parameters, null);
            case 1:
                koinComponent = component;
                return (koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(StringResolver.class), parameters, null);
            case 3:
                koinComponent = component;
                return (koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(DynamicConfigurationContract.class), parameters, null);
            // Indexes 2 and 4 fetch the same StringResolver as index 1 and the fallback below, and
            // differ only in which owner component supplies the scope.
            case 2:
            case 4:
                koinComponent = component;
                return (koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(StringResolver.class), parameters, null);
            case 5:
                koinComponent = component;
                return (koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(LanguageMarketTagContract.class), parameters, null);
            case 6:
                koinComponent = component;
                return (koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(ShellBuildConfigContract.class), parameters, null);
        }
        // Reached for index 7 and for any index not listed above, including negative values, all
        // of which get the StringResolver.
        koinComponent = component;
        return (koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(StringResolver.class), parameters, null);
    }
}
