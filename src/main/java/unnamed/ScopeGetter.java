package unnamed;

import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.InCodeConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

public final class ScopeGetter extends LambdaBase implements ResultSupplier {
    public final int kind;
    public final KoinAware scopeOwner;

    public ScopeGetter(KoinAware koinAware, int i) {
        super(0);
        this.kind = i;
        this.scopeOwner = koinAware;
    }

    /**
     * Fetches the instance for kind from the owner's scope when it has one, otherwise from the
     * root scope. Kinds 0, 1, 3, 4 and any other value fetch a StringResolver.
     */
    @Override // unnamed.ResultSupplier
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                KoinAware scopeOwner = this.scopeOwner;
                return (scopeOwner instanceof KoinScopeAware ? ((KoinScopeAware) scopeOwner).getScope() : scopeOwner.getKoin().scopeRegistry.rootScope).get(null, ServiceLoaderHolder.instance.find(StringResolver.class), null);
            }
            case 1: {
                KoinAware scopeOwner = this.scopeOwner;
                return (scopeOwner instanceof KoinScopeAware ? ((KoinScopeAware) scopeOwner).getScope() : scopeOwner.getKoin().scopeRegistry.rootScope).get(null, ServiceLoaderHolder.instance.find(StringResolver.class), null);
            }
            case 2: {
                KoinAware scopeOwner = this.scopeOwner;
                return (scopeOwner instanceof KoinScopeAware ? ((KoinScopeAware) scopeOwner).getScope() : scopeOwner.getKoin().scopeRegistry.rootScope)
                        .get(null, ServiceLoaderHolder.instance.find(ShellBuildConfigContract.class), null);
            }
            case 3: {
                KoinAware scopeOwner = this.scopeOwner;
                return (scopeOwner instanceof KoinScopeAware ? ((KoinScopeAware) scopeOwner).getScope() : scopeOwner.getKoin().scopeRegistry.rootScope).get(null, ServiceLoaderHolder.instance.find(StringResolver.class), null);
            }
            case 4: {
                KoinAware scopeOwner = this.scopeOwner;
                return (scopeOwner instanceof KoinScopeAware ? ((KoinScopeAware) scopeOwner).getScope() : scopeOwner.getKoin().scopeRegistry.rootScope).get(null, ServiceLoaderHolder.instance.find(StringResolver.class), null);
            }
            case 5: {
                KoinAware scopeOwner = this.scopeOwner;
                return (scopeOwner instanceof KoinScopeAware ? ((KoinScopeAware) scopeOwner).getScope() : scopeOwner.getKoin().scopeRegistry.rootScope)
                        .get(null, ServiceLoaderHolder.instance.find(DynamicConfigurationContract.class), null);
            }
            case 6: {
                KoinAware scopeOwner = this.scopeOwner;
                return (scopeOwner instanceof KoinScopeAware ? ((KoinScopeAware) scopeOwner).getScope() : scopeOwner.getKoin().scopeRegistry.rootScope)
                        .get(null, ServiceLoaderHolder.instance.find(InCodeConfigurationContract.class), null);
            }
            case 7: {
                KoinAware scopeOwner = this.scopeOwner;
                return (scopeOwner instanceof KoinScopeAware ? ((KoinScopeAware) scopeOwner).getScope() : scopeOwner.getKoin().scopeRegistry.rootScope)
                        .get(null, ServiceLoaderHolder.instance.find(StaticConfigurationContract.class), null);
            }
            default: {
                KoinAware scopeOwner = this.scopeOwner;
                return (scopeOwner instanceof KoinScopeAware ? ((KoinScopeAware) scopeOwner).getScope() : scopeOwner.getKoin().scopeRegistry.rootScope).get(null, ServiceLoaderHolder.instance.find(StringResolver.class), null);
            }
        }
    }

    /**
     * Chooses the owner by kind. Kind 8 still fetches a StringResolver in invoke.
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
