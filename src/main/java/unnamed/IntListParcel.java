/*
 * A Parcelable that holds a version int and a list, and CREATOR rebuilds instances. writeToParcel
 * opens an object header, writes the version as field 1 and the list as field 2, then closes the
 * header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class IntListParcel extends BaseParcelable {
    public static final Parcelable.Creator<IntListParcel> CREATOR = new IntListParcelCreator();

    public final int version;
    public List items;

    public IntListParcel(int i, List items) {
        this.version = i;
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int objectHeader = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeList(parcel, 2, this.items);
        // This must run after every field is written, and it takes the value returned by
        // beginObjectHeader.
        ParcelWriter.finishObjectHeader(objectHeader, parcel);
    }
}
