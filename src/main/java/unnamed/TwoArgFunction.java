package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's Function2 under the name its implementations use.
 */
public interface TwoArgFunction<P1, P2, R> extends Function2<P1, P2, R> {
}
