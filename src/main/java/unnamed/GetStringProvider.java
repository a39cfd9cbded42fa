/*
 * A zero-argument lambda that resolves a StringResolver through Koin for the component it was
 * given, so callers can fetch the resolver lazily.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;

public final class GetStringProvider extends Lambda implements Function {
    public final KoinComponent component;

    public GetStringProvider(KoinComponent component) {
        // The arity passed to Lambda is 0, matching invoke, which takes no arguments.
        super(0);
        this.component = component;
    }

    // Resolves the StringResolver from the component's own scope, or from the root scope otherwise.
    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.component;
        return (koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2)koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope())
                .get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(StringResolver.class), null, null);
    }
}
