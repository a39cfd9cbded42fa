/*
 * Parcelable component holding a host string; it reports a fixed provider string and writes the
 * host as field 1 inside one headed parcel block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableHost extends BaseComponent {
    public static final Parcelable.Creator<ParcelableHost> CREATOR = new ParcelableStringCreator();
    public final String host;

    public ParcelableHost(String str) {
        // The string is validated through StringPreconditions before it is stored.
        StringPreconditions.checkNotEmpty(str);
        this.host = str;
    }

    @Override
    public final String getProvider() {
        return "github.com";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position from beginHeader goes to finishHeader after the field is written, so any
        // new field must be written between the two calls.
        int headerPosition = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.host);
        ParcelWriter.finishHeader(headerPosition, parcel);
    }
}
