package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSelection extends BaseParcelable {
    public String label;
    public String value;

    public boolean enabled;
    public boolean selected;


    public Uri imageUri;


    @Override
    public final void writeToParcel(Parcel parcel, int flags) {

        // The header position is kept so finishHeader can go back and fill in the total length.
        int headerStart = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 2, this.label);
        ParcelWriter.writeString(parcel, 3, this.value);
        // Booleans are written as 4-byte ints (1 or 0), each preceded by a field header; the field
        // ids from 2 to 6 must match what the reader expects.
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.selected ? 1 : 0);
        ParcelWriter.writeParcelable(parcel, 6, this.imageUri, flags);
        ParcelWriter.finishHeader(headerStart, parcel);
    }

    public static final Parcelable.Creator<ParcelableSelection> CREATOR = new ParcelableCreator();
}
