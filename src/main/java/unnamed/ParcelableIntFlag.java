/*
 * Holds an int and a boolean, which it writes into a Parcel as fields 2 and 3 of a single object.
 * Android rebuilds instances through the static CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableIntFlag extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableIntFlag> CREATOR = new ParcelableIntFlagCreator();

    public final int number;
    public final boolean enabled;

    public ParcelableIntFlag(int number, boolean enabled) {
        this.number = number;
        this.enabled = enabled;
    }

    // Fields 2 and 3 are each written as a 4-byte int.
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(number);
        ParcelWriter.writeHeader(parcel, 3, 4);
        // The boolean travels as 1 for true and 0 for false.
        parcel.writeInt(enabled ? 1 : 0);
        ParcelWriter.endObject(start, parcel);
    }
}
