/*
 * A no-argument supplier that looks up a dependency in Koin, using the component's own scope when
 * it holds one and the root scope otherwise. Kinds 0 and 2 resolve a ConfigToggle, while kind 1
 * and any other value resolve a StringResolver. It is built either with a given component or,
 * through the single-argument constructor, with a shared singleton component.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;

public final class KoinScopeResolver extends Lambda implements ResultSupplier {
    public final int kind;
    public final KoinComponent component;

    public KoinScopeResolver(int i) {
        super(0);
        this.kind = i;
        // Both branches pick the same singleton, so here the kind only affects what invoke
        // resolves.
        switch (i) {
            case 3:
                this.component = KoinComponentSingleton.INSTANCE;
                return;
            default:
                this.component = KoinComponentSingleton.INSTANCE;
                return;
        }
    }

    @Override // unnamed.ResultSupplier
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                KoinComponent koinComponent = this.component;
                // Passes no qualifier and no parameters, so the unqualified definition for the
                // class is returned.
                return (koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.forClass(ConfigToggle.class), null, null);
            case 1:
                KoinComponent koinComponent2 = this.component;
                return (koinComponent2 instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent2).getScope() : koinComponent2.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.forClass(StringResolver.class), null, null);
            case 2:
                KoinComponent koinComponent3 = this.component;
                return (koinComponent3 instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent3).getScope() : koinComponent3.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.forClass(ConfigToggle.class), null, null);
            default:
                KoinComponent koinComponent4 = this.component;
                return (koinComponent4 instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent4).getScope() : koinComponent4.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.forClass(StringResolver.class), null, null);
        }
    }

    /**
     * Use this constructor to resolve from a specific component's scope instead of the
     * singleton's.
     */
    public KoinScopeResolver(KoinComponent koinComponent, int i) {
        super(0);
        this.kind = i;
        this.component = koinComponent;
    }
}
