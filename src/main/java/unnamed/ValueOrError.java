package unnamed;

import java.util.Arrays;

/**
 * A class representing either a value [V] or an error of type [Throwable].
 *
 * @param <V> [V] the type of the value wrapped by this class
 */
public final class ValueOrError<V> {

    /**
     * The value wrapped by this class (null when an error is held)
     */
    public final V value;

    /**
     * The error wrapped by this class (null when a value is held)
     */
    public final Throwable error;

    /**
     * Creates an instance holding [value] and no error.
     */
    public ValueOrError(V value) {
        super();
        this.value = value;
        this.error = null;
    }

    /**
     * Creates an instance holding [error] and no value.
     */
    public ValueOrError(Throwable error) {
        super();
        this.error = error;
        this.value = null;
    }

    /**
     * Returns true if both hold an equal non-null value, or if both hold errors with the same string form.
     * Otherwise returns false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueOrError)) {
            return false;
        }
        ValueOrError otherValue = (ValueOrError) other;
        // Equal values match regardless of errors; two instances both holding a null value and no
        // error are never equal except by identity.
        if (this.value != null && this.value.equals(otherValue.value)) {
            return true;
        }
        if (this.error != null && otherValue.error != null) {
            // Errors compare by string form, so distinct throwables with the same type and message
            // are treated as equal.
            return this.error.toString().equals(otherValue.error.toString());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null value or error hashes as 0 inside the array hash.
        return Arrays.hashCode(new Object[]{this.value, this.error == null ? null : this.error.toString()});
    }

}
