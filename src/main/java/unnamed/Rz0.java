package unnamed;

import org.koin.core.Koin;
import org.koin.core.scope.Scope;

/**
 * Koin's container as the shrunk callers reach it: a is its scope registry and a.b the root scope.
 */
public final class Rz0 {
    public final Koin koin;
    public final Registry a;

    public Rz0(Koin koin) {
        this.koin = koin;
        this.a = new Registry(koin.getScopeRegistry().getRootScope());
    }

    public static final class Registry {
        public final Scope b;

        public Registry(Scope rootScope) {
            this.b = rootScope;
        }
    }
}
