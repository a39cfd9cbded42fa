/*
 * Holds eight strings, two flags and an int and writes them to a Parcel as numbered fields;
 * CREATOR is what Android uses to rebuild instances from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableParams extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableParams> CREATOR = new ParcelableParamsCreator();
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final boolean flagOne;
    public final String sixth;
    public final boolean flagTwo;
    public final String eighth;
    /**
     * The only non-final field, so it can change after construction; it is written with whatever
     * value it holds at that moment.
     */
    public int ninth;
    public final String tenth;

    public ParcelableParams(String first, String second, String third, String fourth, boolean flagOne, String sixth, boolean flagTwo, String eighth, int ninth, String tenth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flagOne = flagOne;
        this.sixth = sixth;
        this.flagTwo = flagTwo;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position must be passed to finishObjectHeader after the last field. The ids
        // 1 to 10 written here must stay in step with whatever reads the parcel back.
        int iBeginObjectHeader = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeString(dest, 1, first);
        ParcelWriter.writeString(dest, 2, second);
        ParcelWriter.writeString(dest, 3, third);
        ParcelWriter.writeString(dest, 4, fourth);
        // Primitive fields get an explicit header with size 4 followed by a 4-byte int; booleans
        // are stored as 1 or 0.
        ParcelWriter.writeFieldHeader(dest, 5, 4);
        dest.writeInt(flagOne ? 1 : 0);
        ParcelWriter.writeString(dest, 6, sixth);
        ParcelWriter.writeFieldHeader(dest, 7, 4);
        dest.writeInt(flagTwo ? 1 : 0);
        ParcelWriter.writeString(dest, 8, eighth);
        int i = this.ninth;
        ParcelWriter.writeFieldHeader(dest, 9, 4);
        dest.writeInt(i);
        ParcelWriter.writeString(dest, 10, tenth);
        ParcelWriter.finishObjectHeader(iBeginObjectHeader, dest);
    }
}
