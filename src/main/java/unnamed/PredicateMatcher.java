/*
 * Abstract test that decides whether a given Dependency node matches; subclasses supply the rule.
 */
package unnamed;

public abstract class PredicateMatcher<Type extends ChronologyBase> {
    public abstract boolean matches(Dependency node);
}
