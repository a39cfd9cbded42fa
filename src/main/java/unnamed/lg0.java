package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1 under the shrinker's name.
 */
public interface lg0<P1, R> extends Function1<P1, R> {
}
