/*
 * Resolves an AirmilesTokenRepository from Koin when it is invoked, and serves as the initializer
 * for a lazy property. A component that has its own scope is resolved in that scope. Any other
 * component is resolved in the Koin root scope.
 */
package unnamed;

import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class KoinLazyInitializer extends Lambda implements Function0 {
    public final KoinComponent koinComponent;

    public KoinLazyInitializer(KoinComponent koinComponent) {
        // Arity 0: the function takes no arguments.
        super(0);
        this.koinComponent = koinComponent;
    }

    @Override
    public final Object invoke() {
        Scope scope;
        KoinComponent koinComponent = this.koinComponent;
        if (koinComponent instanceof KoinScopeComponent) {
            scope = ((KoinScopeComponent) koinComponent).getScope();
        } else {
            scope = koinComponent.getKoin().getScopeRegistry().getRootScope();
        }
        // Koin throws if no AirmilesTokenRepository definition is registered in the chosen scope.
        return scope.get(Reflection.getOrCreateKotlinClass(AirmilesTokenRepository.class), null, null);
    }
}
