/*
 * Value object holding an orientation sampling period and a velocity flag, compared by both fields
 * and written to an Android Parcel through ParcelWriter headers. CREATOR is the static factory
 * that Android looks up to rebuild instances from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Request object describing the sampling period for device orientation.
 */
public final class DeviceOrientationRequest extends BaseParcelable {
    public static final Parcelable.Creator<DeviceOrientationRequest> CREATOR = new DeviceOrientationRequestCreator();
    public final long samplingPeriodMicros;
    public final boolean withVelocity;

    /**
     * Instantiates a new {@link DeviceOrientationRequest}.
     *
     * @param samplingPeriodMicros the sampling period in microseconds
     * @param withVelocity whether velocity is requested
     */
    public DeviceOrientationRequest(long samplingPeriodMicros, boolean withVelocity) {
        this.samplingPeriodMicros = samplingPeriodMicros;
        this.withVelocity = withVelocity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceOrientationRequest)) {
            return false;
        }
        DeviceOrientationRequest other = (DeviceOrientationRequest) obj;
        return samplingPeriodMicros == other.samplingPeriodMicros && withVelocity == other.withVelocity;
    }

    @Override
    public final int hashCode() {
        // The long and the boolean are boxed into an array so the hash combines both fields; equal
        // requests always hash the same.
        return Arrays.hashCode(new Object[]{samplingPeriodMicros, withVelocity});
    }

    @Override
    public final String toString() {
        // The velocity flag appears as a bare marker only when it is true, e.g.
        // DeviceOrientationRequest[samplingPeriodMicros=20000, withVelocity].
        return "DeviceOrientationRequest[samplingPeriodMicros=" + samplingPeriodMicros + (true != withVelocity ? "" : ", withVelocity") + "]";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned by beginObjectHeader is kept so that finishObjectHeader can close
        // the object after both fields are written.
        int headerStart = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeFieldHeader(dest, 2, 8);
        dest.writeLong(this.samplingPeriodMicros);
        ParcelWriter.writeFieldHeader(dest, 6, 4);
        // The boolean is stored as an int: 1 for true and 0 for false.
        dest.writeInt(withVelocity ? 1 : 0);
        ParcelWriter.finishObjectHeader(headerStart, dest);
    }
}
