package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Three-argument function extending Function2.
 */
public interface TriFunction<P1, P2, P3, R> extends Function2<R> {
    R invokeWith(P1 p1, P2 p2, P3 p3);
}
