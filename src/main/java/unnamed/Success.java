package unnamed;

import com.telnono.fireblade.domain.executor.DataStatus;

/**
 * Represents a result with a successful operation.
 */
public final class Success<T> extends SuccessResult<T> {

    /**
     * The result of the operation.
     */
    public final T data;

    /**
     * The status reported with the data.
     */
    public final DataStatus status;

    /**
     * Creates a {@link Success} result.
     *
     * @param data   The data of the operation.
     * @param status The data status.
     */
    public Success(final T data, final DataStatus status) {
        // The status goes to the base class and is also kept here for equality and hashing.
        super(data, status);
        this.data = data;
        this.status = status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Success)) return false;

        Success<?> success = (Success<?>) other;

        if (!Preconditions3.areEqual(this.data, success.data)) return false;
        // Status is compared by identity, not with equals.
        if (this.status != success.status) return false;

        return true;
    }

    public int hashCode() {
        int hashCode = this.data == null ? 0 : this.data.hashCode();

        // The hash is the data hash times 31 plus the status hash, with null data counting as 0.
        // For example, data hash 2 and status hash 5 give 67.
        hashCode = hashCode * 31 + status.hashCode();

        return hashCode;
    }

    public String toString() {
        return "Success(data=" + this.data + ", status=" + this.status + ")";
    }
}
