/*
 * Parcelable holder of a title and two parcelable payloads, written as one framed object in which
 * each field carries its own id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelData> CREATOR = new DataParcelCreator();
    public String title;
    public BeaconParcel payload;
    @Deprecated
    public LongPairParcelable legacyPayload;

    public ParcelData() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here must be passed to finishObjectHeader after the fields, so every
        // field is written between those two calls.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 2, this.title);
        ParcelWriter.writeParcelable(parcel, 3, this.payload, i);
        ParcelWriter.writeParcelable(parcel, 5, this.legacyPayload, i);
        ParcelWriter.finishObjectHeader(beginObjectHeader, parcel);
    }

    public ParcelData(int i) {
    }
}
