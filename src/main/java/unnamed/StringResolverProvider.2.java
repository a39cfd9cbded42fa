package unnamed;

import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily looks up the StringResolver for a component.
 */
public final class StringResolverProvider extends Lambda implements NoArgFunction {
    public final KoinComponent component;

    public StringResolverProvider(KoinComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        // A scoped component resolves from its own scope, so scope-bound bindings win over the
        // root scope.
        KoinComponent component = this.component;
        // Resolve from the component's own scope when it has one, else from the root scope.
        return (component instanceof ScopedDependencyComponent
                        ? ((ScopedDependencyComponent) component).getScope()
                        : component.getKoin().getScopeRegistry().getRootScope())
                .get(ServiceLoaderHolder.factory.getOrCreateKotlinClass(StringResolver.class), null, null);
    }
}
