package unnamed;

import kotlin.jvm.functions.Function5;

/**
 * A function that takes five arguments and returns a result.
 */
public interface ParameterizedCallback<P1, P2, P3, P4, P5, R> extends Function5<P1, P2, P3, P4, P5, R> {
}
