/*
 * An abstract single-method callback: subclasses act on each value of type S passed to handle.
 */
package unnamed;

public abstract class ValueHandler<S> {
    public abstract void handle(S s);
}
