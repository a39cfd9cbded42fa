/*
 * Supplier that a lazy value calls to fetch a PaymentsLogoutUseCase from Koin. It uses the
 * component's own scope when the component is a ScopeHolder2, and the root scope otherwise.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily resolves the logout use case from Koin.
 */
public final class LogoutUseCaseProvider extends Lambda implements ResultSupplier {
    public final KoinComponent koinComponent;

    public LogoutUseCaseProvider(KoinComponent koinComponent) {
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
        ).get(ServiceLoaderHolder.factory.kotlinClass(PaymentsLogoutUseCase.class), null, null);
    }
}
