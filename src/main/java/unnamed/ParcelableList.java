/*
 * Parcels a list of items: writeToParcel writes the list as field 1 inside a header section, and
 * that section is closed once the list has been written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableList extends BaseParcelable {
    public ArrayList items;

    public static final Parcelable.Creator<ParcelableList> CREATOR = new ParcelableListCreator();

    public ParcelableList() {}

    public ParcelableList(int i) {}

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int beginSection = ParcelWriter.writeHeader(20293, out);
        ParcelWriter.writeList(out, 1, this.items);
        ParcelWriter.finishHeader(beginSection, out);
    }
}
