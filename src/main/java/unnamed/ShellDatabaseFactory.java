package unnamed;

import com.telnono.fireblade.localdatasource.database.ShellDatabase;

/**
 * Supplier for the lazy database: a scoped component resolves ShellDatabase from its own scope,
 * and any other from its container's root scope.
 */
public final class ShellDatabaseFactory extends LambdaBase implements ResultSupplier {
    public final InjectionComponent component;

    public ShellDatabaseFactory(InjectionComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        InjectionComponent component = this.component;
        return (component instanceof ScopedInjectionComponent ? ((ScopedInjectionComponent) component).getScope() : component.getKoin().registry.rootScope).get(null, KClassFactory.INSTANCE.toKClass(ShellDatabase.class), null);
    }
}
