/*
 * Value holder for the last soft-update notification date as a long, with equality, hash code and
 * string form based only on that value.
 */
package unnamed;

public final class SetSoftUpdateUseCaseParams {
    public final long lastSoftUpdateNotificationDate;

    public SetSoftUpdateUseCaseParams(long lastSoftUpdateNotificationDate) {
        this.lastSoftUpdateNotificationDate = lastSoftUpdateNotificationDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSoftUpdateUseCaseParams)) {
            return false;
        }
        // Two params are equal exactly when their long values match.
        return this.lastSoftUpdateNotificationDate == ((SetSoftUpdateUseCaseParams) obj).lastSoftUpdateNotificationDate;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, so equal values give equal
        // hashes, as equals requires.
        return Long.hashCode(this.lastSoftUpdateNotificationDate);
    }

    @Override
    public final String toString() {
        return "SetSoftUpdateUseCaseParams(lastSoftUpdateNotificationDate=" + this.lastSoftUpdateNotificationDate + ")";
    }
}
