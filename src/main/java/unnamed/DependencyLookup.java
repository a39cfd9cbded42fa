/*
 * A lazy provider that resolves one Koin dependency, with the kind chosen by an index fixed at
 * construction. invoke resolves SessionStore for index 0 and DynamicConfigurationContract for
 * index 3. Every other index, including 1 and 2, resolves StringResolver. Each lookup uses the
 * component's own scope when the component is a ScopeHolder2, and the Koin root scope otherwise.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import kotlin.jvm.internal.Lambda;

public final class DependencyLookup extends Lambda implements ValueCallback {
    /**
     * The index is the only input to the switch in invoke, and in the one-argument constructor it
     * also chooses the component.
     */
    public final int index;
    /**
     * Supplies the scope or the Koin instance used for every lookup.
     */
    public final KoinComponent koinComponent;

    /**
     * Uses the caller's component as given, whatever the index.
     */
    public DependencyLookup(KoinComponent koin, int index) {
        super(0);
        this.index = index;
        this.koinComponent = koin;
    }

    /**
     * Index 2 uses DefaultInjector, index 4 uses AppInjector and every other index uses
     * RootInjector. For example, new DependencyLookup(4) resolves a StringResolver through
     * AppInjector's Koin.
     */
    public DependencyLookup(int index) {
        super(0);
        this.index = index;
        switch (index) {
            case 2:
                this.koinComponent = DefaultInjector.INSTANCE;
                return;
            case 4:
                this.koinComponent = AppInjector.INSTANCE;
                return;
            default:
                this.koinComponent = RootInjector.INSTANCE;
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                Object param;

                KoinComponent koinComponent = this.koinComponent;
                // A component that carries its own scope resolves from that scope, so definitions
                // in that scope are used instead of the root ones.
                if (koinComponent instanceof ScopeHolder2) {
                    ScopeHolder2 scopeHolder = (ScopeHolder2) koinComponent;
                    param = scopeHolder.getScope().get(ServiceLoaderHolder.instance.getKotlinClass(SessionStore.class), null, null);
                } else {
                    // The null qualifier and null parameters request the default, unqualified
                    // definition of the class.
                    param = koinComponent.getKoin().getScopeRegistry().getRootScope().get(ServiceLoaderHolder.instance.getKotlinClass(SessionStore.class), null, null);
                }
                return param;
            }
            case 1: {
                Object param;

                KoinComponent koinComponent = this.koinComponent;
                if (koinComponent instanceof ScopeHolder2) {
                    ScopeHolder2 scopeHolder = (ScopeHolder2) koinComponent;
                    param = scopeHolder.getScope().get(ServiceLoaderHolder.instance.getKotlinClass(StringResolver.class), null, null);
                } else {
                    param = koinComponent.getKoin().getScopeRegistry().getRootScope().get(ServiceLoaderHolder.instance.getKotlinClass(StringResolver.class), null, null);
                }
                return param;
            }
            // Gives the same lookup as case 1, so index 2 built by the one-argument constructor
            // resolves StringResolver through DefaultInjector.
            case 2: {
                Object param;

                KoinComponent koinComponent = this.koinComponent;
                if (koinComponent instanceof ScopeHolder2) {
                    ScopeHolder2 scopeHolder = (ScopeHolder2) koinComponent;
                    param = scopeHolder.getScope().get(ServiceLoaderHolder.instance.getKotlinClass(StringResolver.class), null, null);
                } else {
                    param = koinComponent.getKoin().getScopeRegistry().getRootScope().get(ServiceLoaderHolder.instance.getKotlinClass(StringResolver.class), null, null);
                }
                return param;
            }

            // This is the only index that resolves the dynamic configuration.
            case 3: {
                Object configurationRepository;

                KoinComponent koinComponent = this.koinComponent;
                if (koinComponent instanceof ScopeHolder2) {
                    ScopeHolder2 scopeHolder = (ScopeHolder2) koinComponent;
                    configurationRepository = scopeHolder.getScope().get(ServiceLoaderHolder.instance.getKotlinClass(DynamicConfigurationContract.class), null, null);
                } else {
                    configurationRepository = koinComponent.getKoin().getScopeRegistry().getRootScope().get(ServiceLoaderHolder.instance.getKotlinClass(DynamicConfigurationContract.class), null, null);
                }
                return configurationRepository;
            }
            // Catches every other value, including index 4 and any negative index, and resolves
            // StringResolver.
            default: {
                Object param;

                KoinComponent koinComponent = this.koinComponent;
                if (koinComponent instanceof ScopeHolder2) {
                    ScopeHolder2 scopeHolder = (ScopeHolder2) koinComponent;
                    param = scopeHolder.getScope().get(ServiceLoaderHolder.instance.getKotlinClass(StringResolver.class), null, null);
                } else {
                    param = koinComponent.getKoin().getScopeRegistry().getRootScope().get(ServiceLoaderHolder.instance.getKotlinClass(StringResolver.class), null, null);
                }
                return param;
            }
        }
    }
}
