/*
 * Supplier that DeleteAccountPresenter's executor lazy value calls to fetch a SelectBuilder from
 * Koin. It uses the component's own scope when the component is a ScopeHolder2, and the root scope
 * otherwise.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily resolves the use case executor from Koin.
 */
public final class UseCaseExecutorProvider extends Lambda implements ResultSupplier {
    public final KoinComponent koinComponent;

    public UseCaseExecutorProvider(KoinComponent koinComponent) {
        // Arity 0 because invoke takes no arguments.
        super(0);
        this.koinComponent = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.koinComponent;
        return (koinComponent instanceof ScopeHolder2
                ? ((ScopeHolder2) koinComponent).getScope()
                : koinComponent.getKoin().getScopeRegistry().getRootScope()
        ).get(ServiceLoaderHolder.factory.kotlinClass(SelectBuilder.class), null, null);
    }
}
