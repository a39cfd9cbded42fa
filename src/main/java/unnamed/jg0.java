package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0 under the shrinker's name.
 */
public interface jg0<R> extends Function0<R> {
}
