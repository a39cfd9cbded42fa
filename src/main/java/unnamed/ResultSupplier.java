/*
 * A zero-argument function that returns a value of type R.
 */
package unnamed;

public interface ResultSupplier<R> extends FunctionBase<R> {
    R invoke();
}
