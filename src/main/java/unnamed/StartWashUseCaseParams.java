/*
 * Bundles the car wash code and the two beacon ids needed to start a wash, all three required to
 * be non-null. Equality, hashing and text output cover the three fields in that order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StartWashUseCaseParams {
    public final String carWashCode;
    public final String beaconMajorId;
    public final String beaconMinorId;

    public StartWashUseCaseParams(String carWashCode, String beaconMajorId, String beaconMinorId) {
        Intrinsics.checkNotNullParameter(carWashCode, "carWashCode");
        Intrinsics.checkNotNullParameter(beaconMajorId, "beaconMajorId");
        Intrinsics.checkNotNullParameter(beaconMinorId, "beaconMinorId");
        this.carWashCode = carWashCode;
        this.beaconMajorId = beaconMajorId;
        this.beaconMinorId = beaconMinorId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartWashUseCaseParams)) {
            return false;
        }
        StartWashUseCaseParams other = (StartWashUseCaseParams) obj;
        if (!Intrinsics.areEqual(this.carWashCode, other.carWashCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.beaconMajorId, other.beaconMajorId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.beaconMinorId, other.beaconMinorId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The code hash times 31 and the major id go through HashCodeHelper.mix, and the minor
        // id's hash is added last. All three fields feed the result, so equal objects hash alike.
        return this.beaconMinorId.hashCode() + HashCodeHelper.mix(this.carWashCode.hashCode() * 31, 31, this.beaconMajorId);
    }

    @Override
    public final String toString() {
        // Gives text in the form StartWashUseCaseParams(carWashCode=…, beaconMajorId=…,
        // beaconMinorId=…), with the last value and the closing bracket passed to appendAndClose.
        StringBuilder sb = new StringBuilder("StartWashUseCaseParams(carWashCode=");
        sb.append(this.carWashCode);
        sb.append(", beaconMajorId=");
        sb.append(this.beaconMajorId);
        sb.append(", beaconMinorId=");
        return StringBuilderUtils.appendAndClose(sb, this.beaconMinorId, ")");
    }
}
