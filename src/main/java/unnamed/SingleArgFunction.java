package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1 under the name its implementations use.
 */
public interface SingleArgFunction<P, R> extends Function1<P, R> {
}
