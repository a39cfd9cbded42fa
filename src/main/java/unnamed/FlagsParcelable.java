/*
 * Parcelable carrying six boolean flags, written with the SafeParcelWriter header protocol.
 * writeToParcel opens an object header and writes each flag as field 1 to 6. Each flag gets a
 * header with length 4, matching the four bytes of the int that follows, holding 1 for true or 0
 * for false. It then closes the header. CREATOR supplies the reader that Android's Parcelable
 * mechanism uses.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlagsParcelable extends AbstractSafeParcelable {

    public final static Parcelable.Creator<FlagsParcelable> CREATOR = new FlagsParcelableCreator();

    public final boolean first;

    public final boolean second;

    public final boolean third;

    public final boolean fourth;

    public final boolean fifth;

    public final boolean sixth;

    public FlagsParcelable(boolean first, boolean second, boolean third, boolean fourth, boolean fifth, boolean sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned value marks where the header began. It is passed back to finishObjectHeader
        // once all fields are written.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(20293, parcel);
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.first ? 1 : 0);
        SafeParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.second ? 1 : 0);
        SafeParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.third ? 1 : 0);
        SafeParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.fourth ? 1 : 0);
        SafeParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.fifth ? 1 : 0);
        SafeParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.sixth ? 1 : 0);
        SafeParcelWriter.finishObjectHeader(beginObjectHeader, parcel);
    }
}
