/*
 * Value holder for one flag telling whether the first-time state applies; two instances are equal
 * exactly when their flags match, and the hash is the flag's Boolean hash, so it agrees with
 * equals.
 */
package unnamed;

public final class AirmilesFirstTimeStatus {
    public final boolean isFirstTime;

    public AirmilesFirstTimeStatus(boolean isFirstTime) {
        this.isFirstTime = isFirstTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AirmilesFirstTimeStatus)) {
            return false;
        }
        return this.isFirstTime == ((AirmilesFirstTimeStatus) obj).isFirstTime;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isFirstTime);
    }

    @Override
    public final String toString() {
        return HashListHelper.appendBoolAndString(new StringBuilder("AirmilesFirstTimeStatus(isFirstTime="), this.isFirstTime, ")");
    }
}
