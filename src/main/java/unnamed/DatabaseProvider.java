package unnamed;

import com.telnono.fireblade.localdatasource.database.ShellDatabase;

/**
 * Lazily resolves ShellDatabase from the owner's own scope when it has one, otherwise from the
 * Koin root scope.
 */
public final class DatabaseProvider extends LambdaBase implements Function0 {
    public final KoinComponent owner;

    public DatabaseProvider(KoinComponent koinComponent) {
        super(0);
        this.owner = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.owner;
        return (koinComponent instanceof ScopeOwner ? ((ScopeOwner) koinComponent).getScope() : koinComponent.getKoin().scopeRegistry.rootScope).a(null, Reflection.factory.b(ShellDatabase.class), null);
    }
}
