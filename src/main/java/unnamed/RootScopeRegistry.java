/*
 * Sets up the root scope for one Koin instance. The constructor creates a KoinScope under the
 * shared "_root_" qualifier and records that qualifier in scopeQualifiers, which starts with that
 * single entry.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.Koin;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class RootScopeRegistry {

    /**
     * Static, so the root scopes of all registries share this one qualifier object.
     */
    public static final ScopeQualifier rootQualifier = new ScopeQualifier("_root_");

    public final HashSet<ScopeQualifier> scopeQualifiers;

    public final Scope rootScope;

    /**
     * Scope registry
     * @param _koin KoinContext
     */
    public RootScopeRegistry(Koin _koin) {
        // A null Koin fails here, before any scope exists.
        Intrinsics.checkNotNullParameter(_koin, "_koin");
        this.scopeQualifiers = new HashSet<>();
        ConcurrentHashMap<String, Scope> scopes = new ConcurrentHashMap<>();
        ScopeQualifier qualifier = rootQualifier;
        this.rootScope = new KoinScope(qualifier, _koin);
        this.scopeQualifiers.add(qualifier);
        // The scope map is only filled locally and not kept
        scopes.put("_root_", this.rootScope);
    }

    public static final class Companion {
        public static ScopeQualifier getRootQualifier() {
            return RootScopeRegistry.rootQualifier;
        }
    }
}
