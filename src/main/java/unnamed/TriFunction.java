package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Three-argument function: Kotlin's Function3, whose invoke is named invokeWith here.
 */
public interface TriFunction<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
    R invokeWith(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return invokeWith(p1, p2, p3);
    }
}
