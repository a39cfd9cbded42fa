package unnamed;

/**
 * Supplies the scope used to resolve dependencies.
 */
public interface ScopeProvider {
    KoinScope getScope();
}
