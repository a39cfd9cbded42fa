/*
 * Error subclass that carries only a message.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnsupportedPropertyException extends Error {
    public UnsupportedPropertyException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }

    /**
     * Skips the null check on message and ignores the int.
     */
    public UnsupportedPropertyException(String message, int i) {
        super(message);
    }
}
