/*
 * Type marker for a function of eleven parameters returning R; it declares no methods of its own.
 */
package unnamed;

public interface Function11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, R> extends FunctionBase<R> {
}
