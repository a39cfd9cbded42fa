/*
 * An immutable record of a completed continuation: a result plus its cancellation handler,
 * cancellation callback, idempotent-resume token and cancellation cause. copy rebuilds it with a
 * new handler or cause unless mask bits keep the old ones. The masked constructor sets a field to
 * null when its bit is set. equals compares all five fields with null-aware equality, and hashCode
 * combines them with the usual multiplier of 31.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class RecordHolder {
    public final Throwable cancelCause;
    public final ErrorConsumer cancelHandler;
    public final Object idempotentResume;
    public final ValueCallback3<Throwable, UnitValue> onCancellation;
    public final Object result;

    public RecordHolder(Object result, ErrorConsumer cancelHandler, ValueCallback3<? super Throwable, UnitValue> onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        // This is an unchecked cast; the wildcard lets callers pass a callback that accepts any
        // supertype of Throwable.
        this.onCancellation = (ValueCallback3<Throwable, UnitValue>) onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    // Bit 2 keeps the current cancel handler, bit 0x10 keeps the current cancel cause
    public static RecordHolder copy(RecordHolder var, ErrorConsumer cancelHandler, CancellationException cancelCause, int mask) {
        Object result = var.result;
        // Mask 0x12 takes both the handler and the cause from var and ignores the arguments, while
        // mask 0 uses the arguments even when they are null.
        ErrorConsumer handler = (mask & 2) != 0 ? var.cancelHandler : cancelHandler;
        // The result, onCancellation and idempotentResume are always carried over from var.
        ValueCallback3<Throwable, UnitValue> onCancellation = var.onCancellation;
        Object idempotentResume = var.idempotentResume;
        Throwable cause = (mask & 0x10) != 0 ? var.cancelCause : cancelCause;
        return new RecordHolder(result, handler, onCancellation, idempotentResume, cause);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordHolder)) {
            return false;
        }
        RecordHolder other2 = (RecordHolder) other;
        if (!Preconditions3.areEqual(this.result, other2.result)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.cancelHandler, other2.cancelHandler)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.onCancellation, other2.onCancellation)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.idempotentResume, other2.idempotentResume)) {
            return false;
        }
        return Preconditions3.areEqual(this.cancelCause, other2.cancelCause);
    }

    @Override
    public final int hashCode() {
        Object obj = this.result;
        int hashCode2 = 0;
        // Null fields count as 0, and the result is multiplied by 31 four times. For example, if
        // only result is set and it hashes to 1, the hash is 923521.
        int hashCode3 = (obj == null ? 0 : obj.hashCode()) * 31;
        ErrorConsumer handler = this.cancelHandler;
        int hashCode4 = (hashCode3 + (handler == null ? 0 : handler.hashCode())) * 31;
        ValueCallback3<Throwable, UnitValue> function1 = this.onCancellation;
        int hashCode5 = (hashCode4 + (function1 == null ? 0 : function1.hashCode())) * 31;
        Object obj2 = this.idempotentResume;
        int hashCode6 = (hashCode5 + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Throwable th = this.cancelCause;
        if (th != null) {
            hashCode2 = th.hashCode();
        }
        return hashCode6 + hashCode2;
    }

    @Override
    public final String toString() {
        // The text names CompletedContinuation, not RecordHolder.
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ")";
    }

    /**
     * Unlike copy, mask bits here clear fields: 2 sets the handler to null, 4 the onCancellation
     * and 0x10 the cause, and idempotentResume is always null. Mask 6, for example, keeps only the
     * result and the cause.
     */
    public RecordHolder(Object result, ErrorConsumer cancelHandler, ValueCallback3 onCancellation, CancellationException cancelCause, int mask) {
        this(result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation, null, (mask & 0x10) != 0 ? null : cancelCause);
    }
}
