/*
 * Function0 that resolves StringResolver for a Koin component. It uses the owner's scope when the
 * owner is a ScopeHolder2, and the root scope of the owner's Koin otherwise. CarWashFormatter
 * wraps it in lazies for getString and formatExpiry.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScopeLookup extends Lambda implements Function0 {
    public final KoinComponent owner;

    public ScopeLookup(CarWashFormatter carWashFormatter) {
        super(0);
        this.owner = carWashFormatter;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.owner;
        return (koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null);
    }
}
