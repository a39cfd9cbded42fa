package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's Function2 under the shrinker's name; Koin definitions are this shape (scope, params).
 */
public interface zg0<P1, P2, R> extends Function2<P1, P2, R> {
}
