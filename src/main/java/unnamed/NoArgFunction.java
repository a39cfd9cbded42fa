package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Function without arguments (Kotlin's Function0 under the app's name).
 */
public interface NoArgFunction<R> extends Function0<R> {
}
