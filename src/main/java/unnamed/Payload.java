/*
 * Serializable holder of a type, code and message. Only code is checked for null; type and message
 * may be null, and the constructor takes them in the order type, code, message.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class Payload implements Serializable {

    public final String message;
    public final String code;
    public final String type;

    public Payload(String type, String code, String message) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.type = type;
        this.code = code;
        this.message = message;
    }
}
