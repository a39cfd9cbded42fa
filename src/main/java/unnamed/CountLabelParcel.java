/*
 * Parcelable pair of an int count and a String label, written in the SafeParcelWriter field format
 * and rebuilt by CountLabelParcelCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CountLabelParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<CountLabelParcel> CREATOR = new CountLabelParcelCreator();
    public int count;
    public String label;

    public CountLabelParcel() {
    }

    // Field 2 is the count as a 4-byte int, field 3 the label.
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here is handed to the closing call, so every field write must sit
        // between the two.
        int headerPosition = SafeParcelWriter.o(20293, parcel);
        SafeParcelWriter.s(parcel, 2, 4);
        parcel.writeInt(this.count);
        SafeParcelWriter.j(parcel, 3, this.label);
        SafeParcelWriter.r(headerPosition, parcel);
    }

    public CountLabelParcel(int i) {
    }
}
