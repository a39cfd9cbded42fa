package unnamed;

import org.koin.core.scope.Scope;

/**
 * Koin's KoinScopeComponent under the shrinker's name: a component with a scope of its own.
 */
public interface Wz0 extends Uz0 {
    Scope getScope();
}
