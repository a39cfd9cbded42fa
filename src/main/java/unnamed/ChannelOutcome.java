/*
 * Wraps the outcome of a channel operation in one value field, which holds either a plain element
 * or a Failed marker. Closed is a failure that carries its cause, and one shared Failed instance
 * serves failures without a cause. Equality and hashing follow the wrapped value.
 */
package unnamed;

public final class ChannelOutcome<T> {
    public static final Failed failed;
    public final Object value;

    public static class Failed {
        @Override
        public String toString() {
            return "Failed";
        }
    }

    public static final class Closed extends Failed {
        public final Throwable cause;

        public Closed(Throwable th) {
            this.cause = th;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj instanceof Closed) {
                // Two Closed markers are equal exactly when Preconditions3.areEqual accepts their
                // causes.
                return Preconditions3.areEqual(this.cause, ((Closed) obj).cause);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            Throwable th = this.cause;
            // A null cause hashes to 0, and any other cause uses its own hash.
            if (th != null) {
                return th.hashCode();
            }
            return 0;
        }

        @Override
        public final String toString() {
            return "Closed(" + this.cause + ')';
        }
    }

    static {
        failed = new Failed();
    }

    public ChannelOutcome(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ChannelOutcome) {
            return Preconditions3.areEqual(this.value, ((ChannelOutcome) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        // Only a Closed value prints without the Value wrapper. The shared failed marker prints as
        // Value(Failed), and an element 5 prints as Value(5).
        if (obj instanceof Closed) {
            return obj.toString();
        }
        return "Value(" + obj + ')';
    }
}
