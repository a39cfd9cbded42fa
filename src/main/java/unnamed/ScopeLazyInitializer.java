package unnamed;

import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;

public final class ScopeLazyInitializer extends Lambda implements ResultSupplier {
    public final KoinComponent component;

    public ScopeLazyInitializer(KoinComponent koinComponent) {
        super(0);
        this.component = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.component;
        // Prefers the component's own scope when it has one. Otherwise it resolves StringResolver
        // from the scope reached through getKoin().
        return (koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.kotlinClass(StringResolver.class), null, null);
    }
}
