package unnamed;

import org.koin.core.component.KoinScopeComponent;
import org.koin.core.scope.Scope;

/**
 * A component with a Koin scope of its own, which its dependencies are resolved from.
 */
public interface ScopedComponent extends KoinScopeComponent {
    Scope getScope();
}
