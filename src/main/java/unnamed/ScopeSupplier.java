/*
 * Single-method contract for objects that expose a Koin Scope.
 */
package unnamed;

import org.koin.core.scope.Scope;

public interface ScopeSupplier {
    Scope getScope();
}
