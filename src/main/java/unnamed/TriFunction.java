package unnamed;

import kotlin.Function;

/**
 * Three-argument function.
 */
public interface TriFunction<P1, P2, P3, R> extends Function<R> {
    R invokeWith(P1 p1, P2 p2, P3 p3);
}
