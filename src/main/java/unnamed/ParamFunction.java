package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Function of one argument (Kotlin's Function1 under the app's name).
 */
public interface ParamFunction<P1, R> extends Function1<P1, R> {
}
