package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Function of two arguments (Kotlin's Function2 under another name).
 */
public interface Function22<P1, P2, R> extends Function2<P1, P2, R> {
}
