/*
 * Carries a list, two booleans and a count across a Parcel. writeToParcel writes them field by
 * field under numbered headers, and CREATOR reads them back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableData extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableData> CREATOR = new ParcelableDataCreator();

    public ArrayList values;

    public boolean flag;

    public int count;

    public boolean enabled;

    /**
     * The no-argument constructor turns enabled on; every other field keeps its default.
     */
    public ParcelableData() {
        this.enabled = true;
    }

    // Leaves every field at its default value, so enabled stays false.
    public ParcelableData(int flags) {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are written with ids 1 to 4 in the order list, enabled, flag, count. Each boolean
        // is written as the int 1 or 0. finishObjectHeader closes the object opened here using the
        // saved header position.
        int headerPosition = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeList(parcel, 1, this.values);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.flag ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.count);
        ParcelWriter.finishObjectHeader(headerPosition, parcel);
    }
}
