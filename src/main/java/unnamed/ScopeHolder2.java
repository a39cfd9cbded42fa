package unnamed;

public interface ScopeHolder2 extends KoinComponent {
    /**
     * Gives implementers the scope that their dependency lookups resolve against.
     */
    KoinScope getScope();
}
