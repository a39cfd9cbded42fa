/*
 * Koin component that also exposes the scope it resolves dependencies from.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.component.KoinComponent;

public interface ScopeHolder2 extends KoinComponent {
    Scope getScope();
}
