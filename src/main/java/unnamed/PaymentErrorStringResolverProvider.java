package unnamed;

import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily supplies the StringResolver for a component from dependency injection.
 */
public final class PaymentErrorStringResolverProvider extends Lambda implements NoArgFunction {
    public final KoinComponent component;

    public PaymentErrorStringResolverProvider(KoinComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        KoinComponent injectionComponent = this.component;
        // Resolves from the component's own scope when it has one, else from the container's root scope
        return (injectionComponent instanceof ScopeHolder2 ? ((ScopeHolder2) injectionComponent).getScope() : injectionComponent.getKoin().getScopeRegistry().getRootScope()).get(ClassReflection.factory.getOrCreateKotlinClass(StringResolver.class), null, null);
    }
}
