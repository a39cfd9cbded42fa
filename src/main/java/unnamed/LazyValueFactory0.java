package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0 under the name its implementations use: the initializer of a lazy value.
 */
public interface LazyValueFactory0<R> extends Function0<R> {
}
