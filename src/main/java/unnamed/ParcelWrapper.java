/*
 * Parcelable holder of three part objects and an int of flags. It is written in the SafeParcel
 * field format and read back through its PaymentDataCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWrapper extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelWrapper> CREATOR = new PaymentDataCreator();

    public int flags;

    public FirstPart firstPart;

    public ThirdPart thirdPart;

    public SecondPart secondPart;

    @Override
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        // The header start is kept so finishObjectHeader can fill in the total size once all
        // fields are written.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(20293, parcel);
        // Field ids 2 to 4 carry firstPart, secondPart and thirdPart in that order, and the
        // reading side must use the same ids.
        SafeParcelWriter.writeParcelable(parcel, 2, this.firstPart, parcelFlags);
        SafeParcelWriter.writeParcelable(parcel, 3, this.secondPart, parcelFlags);
        SafeParcelWriter.writeParcelable(parcel, 4, this.thirdPart, parcelFlags);
        // Field 5 gets a header declaring a 4-byte payload, which matches the single int written
        // next.
        SafeParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.flags);
        SafeParcelWriter.finishObjectHeader(beginObjectHeader, parcel);
    }
}
