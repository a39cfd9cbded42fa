/*
 * Abstract callback over a Throwable; subclasses define what handleError does.
 */
package unnamed;

public abstract class ErrorCallback4 extends BaseBehavior implements ValueCallback3<Throwable, UnitValue> {
    public abstract void handleError(Throwable th);
}
