/*
 * Declares no members and only passes result type R on to FunctionMarker.
 */
package unnamed;

public interface SixParamFunction<P1, P2, P3, P4, P5, P6, R> extends FunctionMarker<R> {
}
