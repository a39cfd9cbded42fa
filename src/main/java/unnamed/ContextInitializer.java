package unnamed;

import android.content.Context;

/**
 * Lazy initializer that resolves the Android Context from the component's own scope when it has
 * one, otherwise from the root scope.
 */
public final class ContextInitializer extends LambdaBase implements ResultSupplier {
    public final DependencyComponent component;

    public ContextInitializer(EvStationStrings evStationStrings) {
        super(0);
        this.component = evStationStrings;
    }

    @Override
    public final Object invoke() {
        DependencyComponent dependencyComponent = this.component;
        return ((dependencyComponent instanceof ScopeHolder ? ((ScopeHolder) dependencyComponent).getScope() : dependencyComponent.getKoin().registry.rootScope)).resolve(null, ServiceLoaderHolder.instance.kotlinClass(Context.class), null);
    }
}
