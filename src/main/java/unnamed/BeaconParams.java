/*
 * Immutable holder of a beacon major id, minor id and proximity string, with equality and hashing
 * over all three fields and a toString labelled StartFollowingCarWashBeaconUseCaseParams.
 */
package unnamed;

public final class BeaconParams {
    public final String beaconMajorId;

    public final String beaconMinorId;

    public final String proximity;

    public BeaconParams(String beaconMajorId, String beaconMinorId, String proximity) {
        this.beaconMajorId = beaconMajorId;
        this.beaconMinorId = beaconMinorId;
        this.proximity = proximity;
    }

    /**
     * Equal only to another BeaconParams whose major id, minor id and proximity each pass
     * Preconditions3.areEqual, checked in that order; the first mismatch returns false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BeaconParams)) {
            return false;
        }
        BeaconParams beaconParams = (BeaconParams) other;
        if (!Preconditions3.areEqual(this.beaconMajorId, beaconParams.beaconMajorId)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.beaconMinorId, beaconParams.beaconMinorId)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.proximity, beaconParams.proximity)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The major id's hash is multiplied by 31 and passed with 31 and the minor id to
        // HashCodes.combine, then the proximity's hash is added. Each field is dereferenced here,
        // so hashCode needs all three non-null.
        int hash = HashCodes.combine(this.beaconMajorId.hashCode() * 31, 31, this.beaconMinorId);
        return this.proximity.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("StartFollowingCarWashBeaconUseCaseParams(");
        builder.append("beaconMajorId=");
        builder.append(this.beaconMajorId);
        builder.append(", ");
        builder.append("beaconMinorId=");
        builder.append(this.beaconMinorId);
        builder.append(", ");
        builder.append("proximity=");
        return StringBuilderUtils.appendValueAndClose(builder, this.proximity, ")");
    }
}
