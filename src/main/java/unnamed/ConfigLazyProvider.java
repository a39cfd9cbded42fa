/*
 * Zero-argument function that, when invoked, pulls one dependency out of Koin, chosen by an
 * integer variant. Variant 0 yields the build config contract, 1 and 4 the string resolver, 2 the
 * dynamic configuration, 3 the environment settings, and any other value the static configuration.
 * The lookup goes through the owner's own scope when the owner is a ScopeHolder2, otherwise
 * through the Koin root scope.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import kotlin.jvm.internal.Lambda;

public final class ConfigLazyProvider extends Lambda implements ResultSupplier {
    public final int variant;
    public final KoinComponent owner;

    /**
     * Every branch of this switch stores the same global Koin component, so with this constructor
     * the variant only affects which type invoke resolves.
     */
    public ConfigLazyProvider(int variant) {
        super(0);
        this.variant = variant;
        switch (variant) {
            case 1:
                this.owner = GlobalKoinComponent.INSTANCE;
                return;
            case 2:
                this.owner = GlobalKoinComponent.INSTANCE;
                return;
            case 4:
                this.owner = GlobalKoinComponent.INSTANCE;
                return;
            default:
                this.owner = GlobalKoinComponent.INSTANCE;
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                KoinComponent owner = this.owner;
                // The two null arguments after the class mean no qualifier and no parameters are
                // passed to the Koin lookup.
                return (owner instanceof ScopeHolder2 ? ((ScopeHolder2) owner).getScope() : owner.getKoin().getScopeRegistry().getRootScope())
                        .get(ServiceLoaderHolder.instance.getKotlinClass(ShellBuildConfigContract.class), null, null);
            }
            case 1: {
                KoinComponent owner = this.owner;
                return (owner instanceof ScopeHolder2 ? ((ScopeHolder2) owner).getScope() : owner.getKoin().getScopeRegistry().getRootScope())
                        .get(ServiceLoaderHolder.instance.getKotlinClass(StringResolver.class), null, null);
            }
            case 2: {
                KoinComponent owner = this.owner;
                return (owner instanceof ScopeHolder2 ? ((ScopeHolder2) owner).getScope() : owner.getKoin().getScopeRegistry().getRootScope())
                        .get(ServiceLoaderHolder.instance.getKotlinClass(DynamicConfigurationContract.class), null, null);
            }
            case 3: {
                KoinComponent owner = this.owner;
                return (owner instanceof ScopeHolder2 ? ((ScopeHolder2) owner).getScope() : owner.getKoin().getScopeRegistry().getRootScope())
                        .get(ServiceLoaderHolder.instance.getKotlinClass(EnvironmentSettings.class), null, null);
            }
            case 4: {
                KoinComponent owner = this.owner;
                return (owner instanceof ScopeHolder2 ? ((ScopeHolder2) owner).getScope() : owner.getKoin().getScopeRegistry().getRootScope())
                        .get(ServiceLoaderHolder.instance.getKotlinClass(StringResolver.class), null, null);
            }
            default: {
                KoinComponent owner = this.owner;
                return (owner instanceof ScopeHolder2 ? ((ScopeHolder2) owner).getScope() : owner.getKoin().getScopeRegistry().getRootScope())
                        .get(ServiceLoaderHolder.instance.getKotlinClass(StaticConfigurationContract.class), null, null);
            }
        }
    }

    /**
     * Alternate constructor for callers that supply their own Koin component, which may be a
     * ScopeHolder2 so the lookup is routed through its scope.
     */
    public ConfigLazyProvider(KoinComponent owner, int variant) {
        super(0);
        this.variant = variant;
        this.owner = owner;
    }
}
