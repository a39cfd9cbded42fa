/*
 * Function of no arguments that fetches the StringResolver from Koin, so it can serve as a lazy
 * initializer.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResourceResolverInitializer extends Lambda implements Function0 {
    public final KoinComponent koinComponent;

    public ResourceResolverInitializer(KoinComponent koinComponent) {
        // 0 is the function's arity.
        super(0);
        this.koinComponent = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = this.koinComponent;
        // Scope owners resolve from their own scope, other components from the root scope.
        return (component instanceof ScopeHolder2 ? ((ScopeHolder2)component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null);
    }
}
