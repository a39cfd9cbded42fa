package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0 under the name its implementations use.
 */
public interface NullaryFunction<R> extends Function0<R> {
}
