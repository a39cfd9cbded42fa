package unnamed;

import kotlin.Function;

/**
 * Common supertype of the app's function interfaces (Kotlin's Function under the app's name).
 */
public interface FunctionBase<R> extends Function<R> {
}
