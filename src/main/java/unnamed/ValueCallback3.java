/*
 * One-argument Kotlin function type with invoke redeclared, used for listener callbacks.
 */
package unnamed;

public interface ValueCallback3<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R invoke(P1 p1);
}
