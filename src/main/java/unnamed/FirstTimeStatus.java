/*
 * Immutable value holding a single first-time flag. Equality, hashing and text output are all
 * derived from that one flag.
 */
package unnamed;

public final class FirstTimeStatus {

    public final boolean isFirstTime;

    public FirstTimeStatus(boolean isFirstTime) {
        this.isFirstTime = isFirstTime;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FirstTimeStatus)) {
            return false;
        }
        return this.isFirstTime == ((FirstTimeStatus) other).isFirstTime;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isFirstTime);
    }

    public final String toString() {
        // Produces, for example, AirmilesFirstTimeStatusMemoryEntity(isFirstTime=true).
        StringBuilder sb = new StringBuilder("AirmilesFirstTimeStatusMemoryEntity(isFirstTime=");
        return HashListHelper.appendBoolAndString(sb, this.isFirstTime, ")");
    }
}
