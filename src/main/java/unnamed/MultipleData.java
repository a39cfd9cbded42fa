/*
 * Result variant holding data together with a DataStatus. Two instances are equal when their data
 * match under areEqual and their statuses are the same instance.
 */
package unnamed;

import com.telnono.fireblade.domain.executor.DataStatus;

public final class MultipleData<T> extends Result<T> {
    public final T data;
    /**
     * Keeps the same status that is passed to the superclass, so equals and hashCode can read it
     * here.
     */
    public final DataStatus status2;

    public MultipleData(final T data, final DataStatus status) {
        super(status);
        Preconditions3.checkNotNullParameter(status, "status");
        this.data = data;
        this.status2 = status;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MultipleData)) {
            return false;
        }
        final MultipleData o2 = (MultipleData)o;
        Object data = o2.data;
        if (!Preconditions3.areEqual(this.data, data)) {
            return false;
        }
        return this.status2 == o2.status2;
    }

    @Override
    public final int hashCode() {
        final T data = this.data;
        // Null data hashes as 0, so MultipleData(null, s) hashes to s.hashCode().
        return (((data == null) ? 0 : data.hashCode()) * 31 + this.status2.hashCode());
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Multiple(data=");
        sb.append(this.data);
        sb.append(", status=");
        sb.append(this.status2);
        sb.append(")");
        return sb.toString();
    }
}
