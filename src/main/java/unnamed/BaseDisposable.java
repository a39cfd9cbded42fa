/*
 * Empty abstract base that subclasses extend to implement Disposable.
 */
package unnamed;

public abstract class BaseDisposable implements Disposable {
}
