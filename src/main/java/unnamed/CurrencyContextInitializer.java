package unnamed;

import android.content.Context;

public final class CurrencyContextInitializer extends LambdaBase implements ResultSupplier {
    public final InjectionComponent component;

    public CurrencyContextInitializer(CurrencyFormatter formatter) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.component = formatter;
    }

    @Override
    public final Object invoke() {
        // Uses the component's own scope when it has one. Otherwise it resolves Context from the
        // container's root scope.
        if (this.component instanceof ScopeHolder2) {
            return ((ScopeHolder2) this.component).getScope().resolve(null, ClassReferences.factory.classOf(Context.class), null);
        }
        return this.component.getContainer().registry.rootScope.resolve(null, ClassReferences.factory.classOf(Context.class), null);
    }
}
