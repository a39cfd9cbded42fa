/*
 * Immutable value object for four network flags (connected, validated, metered, not roaming), with
 * value-based equality, hashing and a readable string form.
 */
package unnamed;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isMetered;
    public final boolean isNotRoaming;
    public final boolean isValidated;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkState)) {
            return false;
        }
        NetworkState networkState = (NetworkState) obj;
        // Two states are equal only when all four flags match.
        if (this.isConnected == networkState.isConnected && this.isValidated == networkState.isValidated && this.isMetered == networkState.isMetered && this.isNotRoaming == networkState.isNotRoaming) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash uses the usual 31-multiplier scheme over the flags, each as 0 or 1, in the
        // order connected, validated, metered, not roaming; for example true, false, true, true
        // gives ((1*31+0)*31+1)*31+1 = 29823.
        boolean z = this.isConnected;
        int i = 1;
        if (z) {
            z = true;
        }
        int i2 = (z ? 1 : 0) * 31;
        boolean z2 = this.isValidated;
        if (z2) {
            z2 = true;
        }
        int i3 = (i2 + (z2 ? 1 : 0)) * 31;
        boolean z3 = this.isMetered;
        if (z3) {
            z3 = true;
        }
        int i4 = (i3 + (z3 ? 1 : 0)) * 31;
        boolean z4 = this.isNotRoaming;
        // The last flag adds 1 when true, because i starts at 1, and 0 when false.
        if (!z4) {
            i = z4 ? 1 : 0;
        }
        return i4 + i;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NetworkState(isConnected=");
        builder.append(this.isConnected);
        builder.append(", isValidated=");
        builder.append(this.isValidated);
        builder.append(", isMetered=");
        builder.append(this.isMetered);
        builder.append(", isNotRoaming=");
        return StringJoiner.appendAndClose(builder, this.isNotRoaming, ')');
    }
}
