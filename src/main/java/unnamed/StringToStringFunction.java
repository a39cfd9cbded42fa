/*
 * Function that casts its input to String and returns its toString; a null input throws
 * NullPointerException.
 */
package unnamed;

import java.util.function.Function;

public final class StringToStringFunction implements Function {
    @Override
    public final Object apply(Object str) {
        return ((String) str).toString();
    }
}
