/*
 * Parcelable pair of a string key and value. writeToParcel writes them as fields 2 and 3 between
 * an object header opened before them and finished after them. CREATOR builds instances back from
 * a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class KeyValueParcel extends BaseParcelable {

    public String key;
    public static final Parcelable.Creator<KeyValueParcel> CREATOR = new KeyValueParcelCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here must be handed back to finishObjectHeader once both fields are
        // written.
        int header = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 2, this.key);
        ParcelWriter.writeString(parcel, 3, this.value);
        ParcelWriter.finishObjectHeader(header, parcel);
    }

    public String value;

    public KeyValueParcel() {
    }

    /**
     * The int argument is ignored; key and value start as null.
     */
    public KeyValueParcel(int unused) {
    }
}
