/*
 * Zero-argument lambda that resolves the StringResolver from Koin; OtpInfoDetailsBuilder wraps it
 * in a synchronized lazy value.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;

public final class ResourceProvider extends Lambda implements ResultSupplier {
    public final KoinComponent owner;

    public ResourceProvider(OtpInfoDetailsBuilder builder) {
        super(0);
        this.owner = builder;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.owner;
        // An owner that is a ScopeHolder2 supplies its own scope, and any other component uses the
        // Koin root scope.
        return (koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope())
                .get(ServiceLoaderHolder.instance.find(StringResolver.class), null, null);
    }
}
