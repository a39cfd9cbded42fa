package unnamed;

import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Resolves the AirmilesTokenRepository from the component's own scope when it has one, otherwise
 * from the root Koin scope.
 */
public final class KoinLazyInitializer extends Lambda implements Function0 {
    public final Uz0 koinComponent;

    public KoinLazyInitializer(Uz0 koinComponent) {
        super(0);
        this.koinComponent = koinComponent;
    }

    @Override
    public final Object invoke() {
        Scope scope;
        Uz0 koinComponent = this.koinComponent;
        if (koinComponent instanceof Wz0) {
            scope = ((Wz0) koinComponent).getScope();
        } else {
            scope = koinComponent.Hb().a.b;
        }
        return scope.get(Reflection.getOrCreateKotlinClass(AirmilesTokenRepository.class), null, null);
    }
}
