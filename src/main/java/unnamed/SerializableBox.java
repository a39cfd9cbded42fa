/*
 * Holds one Serializable value in an Object-typed field.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableBox {
    public final Object value;

    public SerializableBox(Serializable value) {
        this.value = value;
    }
}
