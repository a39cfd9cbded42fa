/*
 * Zero-argument supplier that resolves one dependency from Koin each time it is invoked, with kind
 * choosing which type to fetch. The scope is the owner's own scope when the owner is
 * KoinScopeAware, otherwise the root scope of the owner's Koin instance. A second constructor
 * picks the owner from a set of singletons by the same kind number, so kind drives both where and
 * what is resolved.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.InCodeConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import kotlin.jvm.internal.Lambda;

public final class ScopeGetter extends Lambda implements ResultSupplier {
    public final int kind;
    public final KoinComponent scopeOwner;

    /**
     * Uses the given component as scope owner; the kind passed here still selects the type in
     * invoke.
     */
    public ScopeGetter(KoinComponent koinAware, int i) {
        super(0);
        this.kind = i;
        this.scopeOwner = koinAware;
    }

    @Override // unnamed.ResultSupplier
    public final Object invoke() {
        // Lookup passes no qualifier and no parameters; kinds 0, 1, 3, 4 and any value outside 0
        // to 7 fetch StringResolver, while 2, 5, 6 and 7 fetch the build config, dynamic, in-code
        // and static configuration contracts.
        switch (this.kind) {
            case 0: {
                KoinComponent scopeOwner = this.scopeOwner;
                // Nothing is cached here: each invoke repeats the scope choice and lookup, so the
                // scope's own definitions decide whether the same instance comes back.
                return (scopeOwner instanceof KoinScopeAware ? ((KoinScopeAware) scopeOwner).getScope() : scopeOwner.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.find(StringResolver.class), null, null);
            }
            case 1: {
                KoinComponent scopeOwner = this.scopeOwner;
                return (scopeOwner instanceof KoinScopeAware ? ((KoinScopeAware) scopeOwner).getScope() : scopeOwner.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.find(StringResolver.class), null, null);
            }
            case 2: {
                KoinComponent scopeOwner = this.scopeOwner;
                return (scopeOwner instanceof KoinScopeAware ? ((KoinScopeAware) scopeOwner).getScope() : scopeOwner.getKoin().getScopeRegistry().getRootScope())
                        .get(ServiceLoaderHolder.instance.find(ShellBuildConfigContract.class), null, null);
            }
            case 3: {
                KoinComponent scopeOwner = this.scopeOwner;
                return (scopeOwner instanceof KoinScopeAware ? ((KoinScopeAware) scopeOwner).getScope() : scopeOwner.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.find(StringResolver.class), null, null);
            }
            case 4: {
                KoinComponent scopeOwner = this.scopeOwner;
                return (scopeOwner instanceof KoinScopeAware ? ((KoinScopeAware) scopeOwner).getScope() : scopeOwner.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.find(StringResolver.class), null, null);
            }
            case 5: {
                KoinComponent scopeOwner = this.scopeOwner;
                return (scopeOwner instanceof KoinScopeAware ? ((KoinScopeAware) scopeOwner).getScope() : scopeOwner.getKoin().getScopeRegistry().getRootScope())
                        .get(ServiceLoaderHolder.instance.find(DynamicConfigurationContract.class), null, null);
            }
            case 6: {
                KoinComponent scopeOwner = this.scopeOwner;
                return (scopeOwner instanceof KoinScopeAware ? ((KoinScopeAware) scopeOwner).getScope() : scopeOwner.getKoin().getScopeRegistry().getRootScope())
                        .get(ServiceLoaderHolder.instance.find(InCodeConfigurationContract.class), null, null);
            }
            case 7: {
                KoinComponent scopeOwner = this.scopeOwner;
                return (scopeOwner instanceof KoinScopeAware ? ((KoinScopeAware) scopeOwner).getScope() : scopeOwner.getKoin().getScopeRegistry().getRootScope())
                        .get(ServiceLoaderHolder.instance.find(StaticConfigurationContract.class), null, null);
            }
            default: {
                KoinComponent scopeOwner = this.scopeOwner;
                return (scopeOwner instanceof KoinScopeAware ? ((KoinScopeAware) scopeOwner).getScope() : scopeOwner.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.find(StringResolver.class), null, null);
            }
        }
    }

    /**
     * Owner by kind: 2 is BuildConfigHolder's instance, 3 DefaultRouteProvider, 4
     * ConfigurationHolder, 8 DefaultConfigProvider2, any other DefaultKoinHolder. For example kind
     * 8 uses DefaultConfigProvider2 but invoke falls to default and fetches StringResolver, while
     * kind 2 fetches ShellBuildConfigContract through BuildConfigHolder.
     */
    public ScopeGetter(int i) {
        super(0);
        this.kind = i;
        switch (i) {
            case 2:
                this.scopeOwner = BuildConfigHolder.instance.INSTANCE;
                return;
            case 3:
                this.scopeOwner = DefaultRouteProvider.INSTANCE;
                return;
            case 4:
                this.scopeOwner = ConfigurationHolder.INSTANCE;
                return;
            case 8:
                this.scopeOwner = DefaultConfigProvider2.INSTANCE;
                return;
            default:
                this.scopeOwner = DefaultKoinHolder.INSTANCE;
                return;
        }
    }
}
