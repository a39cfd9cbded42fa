/*
 * A Parcelable holding a text, a byte array and an int version. writeToParcel writes them as
 * numbered fields 2, 3 and 4 inside an object header that is opened first and closed last. Reading
 * back goes through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableTokenData extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableTokenData> CREATOR = new PayloadParcelCreator();
    public final byte[] data;
    public final String text;
    public final int version;

    public ParcelableTokenData(String text, byte[] data, int version) {
        this.text = text;
        this.data = data;
        this.version = version;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here marks the header. It must be passed to finishObjectHeader
        // after the last field.
        int position = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 2, this.text);
        ParcelWriter.writeByteArray(parcel, 3, this.data);
        // The int field gets its header written explicitly, followed by the raw int. Field numbers
        // and order must match what CREATOR reads.
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.version);
        ParcelWriter.finishObjectHeader(position, parcel);
    }
}
