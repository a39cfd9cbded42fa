package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * Kotlin's Function4 under the name its implementations use.
 */
public interface QuadFunction<P1, P2, P3, P4, R> extends Function4<P1, P2, P3, P4, R> {
}
