/*
 * An abstract base that adds no members to TokenProvider; subclasses supply its methods.
 */
package unnamed;

public abstract class BaseEventListener implements TokenProvider {
}
