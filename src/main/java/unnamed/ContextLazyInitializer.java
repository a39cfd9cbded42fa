/*
 * Supplies an Android Context from Koin when invoked, for use as a lazy initializer. If the owner
 * is a KoinScopeComponent the lookup uses the owner's own scope; otherwise it uses the root scope
 * of the owner's Koin instance.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinComponent;
import android.content.Context;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ContextLazyInitializer extends Lambda implements Function0 {
    public final KoinComponent owner;

    public ContextLazyInitializer(KoinComponent koinComponent) {
        super(0);
        this.owner = koinComponent;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        KoinComponent koinComponent = this.owner;
        // No qualifier and no parameters are passed, so the unqualified Context definition is the
        // one resolved.
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
    }
}
