/*
 * Zero-argument supplier that resolves one Koin dependency, picked by variant. Variants 0 to 2
 * resolve StringResolver, variant 3 resolves ConfigResolver, and any other value resolves
 * StaticConfigurationContract. One constructor takes the owner whose scope is used. The other
 * constructor picks a fixed singleton owner from the variant, so the same number decides both the
 * owner and the dependency.
 */
package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;

// Resolves a dependency from the owner's scope; the variant picks which one.
public final class LazyResolver2 extends Lambda implements ResultSupplier {
    /**
     * Set only in the constructors, and used both to pick the owner in the one-argument
     * constructor and to pick the dependency in invoke.
     */
    public final int variant;
    /**
     * Component whose scope, or the root scope of its Koin, supplies the dependency.
     */
    public final KoinComponent scopeOwner;

    public LazyResolver2(KoinComponent scopeOwner, int i) {
        super(0);
        this.variant = i;
        this.scopeOwner = scopeOwner;
    }

    /**
     * Every branch gets its scope the same way: from the owner's own scope if it holds one,
     * otherwise from the root scope in getKoin().
     */
    @Override
    public final Object invoke() {
        SSOConfigRepository rootScope;
        switch (this.variant) {
            case 0:
                KoinComponent koinComponent = this.scopeOwner;
                if (koinComponent instanceof ScopeHolder2) {
                    rootScope = ((ScopeHolder2) koinComponent).getScope();
                } else {
                    rootScope = koinComponent.getKoin().getScopeRegistry().getRootScope();
                }
                // Null qualifier and parameters ask for the default StringResolver binding;
                // variants 1 and 2 below make the same request.
                return rootScope.get(null, ServiceLoaderHolder.instance.getOrCreateKotlinClass(StringResolver.class), null);
            case 1:
                KoinComponent koinComponent2 = this.scopeOwner;
                if (koinComponent2 instanceof ScopeHolder2) {
                    rootScope = ((ScopeHolder2) koinComponent2).getScope();
                } else {
                    rootScope = koinComponent2.getKoin().getScopeRegistry().getRootScope();
                }
                return rootScope.get(null, ServiceLoaderHolder.instance.getOrCreateKotlinClass(StringResolver.class), null);
            case 2:
                KoinComponent koinComponent3 = this.scopeOwner;
                if (koinComponent3 instanceof ScopeHolder2) {
                    rootScope = ((ScopeHolder2) koinComponent3).getScope();
                } else {
                    rootScope = koinComponent3.getKoin().getScopeRegistry().getRootScope();
                }
                return rootScope.get(null, ServiceLoaderHolder.instance.getOrCreateKotlinClass(StringResolver.class), null);
            case 3:
                KoinComponent koinComponent4 = this.scopeOwner;
                if (koinComponent4 instanceof ScopeHolder2) {
                    rootScope = ((ScopeHolder2) koinComponent4).getScope();
                } else {
                    rootScope = koinComponent4.getKoin().getScopeRegistry().getRootScope();
                }
                // Only variant 3 resolves ConfigResolver.
                return rootScope.get(null, ServiceLoaderHolder.instance.getOrCreateKotlinClass(ConfigResolver.class), null);
            default:
                KoinComponent koinComponent5 = this.scopeOwner;
                if (koinComponent5 instanceof ScopeHolder2) {
                    rootScope = ((ScopeHolder2) koinComponent5).getScope();
                } else {
                    rootScope = koinComponent5.getKoin().getScopeRegistry().getRootScope();
                }
                // Reached for every variant other than 0 to 3, for example 4 or -1.
                return rootScope.get(null, ServiceLoaderHolder.instance.getOrCreateKotlinClass(StaticConfigurationContract.class), null);
        }
    }

    /**
     * Chooses the owner from the variant: 1 gets EvseIdOverlayProvider, and any other value gets
     * DefaultSchedulerProvider. For example, new LazyResolver2(3) resolves ConfigResolver through
     * the scope reached from DefaultSchedulerProvider, and new LazyResolver2(1) resolves
     * StringResolver through EvseIdOverlayProvider.
     */
    public LazyResolver2(int i) {
        super(0);
        this.variant = i;
        switch (i) {
            case 1:
                this.scopeOwner = EvseIdOverlayProvider.INSTANCE;
                return;
            default:
                this.scopeOwner = DefaultSchedulerProvider.INSTANCE;
                return;
        }
    }
}
