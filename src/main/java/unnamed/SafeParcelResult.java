/*
 * Parcelable result holding a code and two strings, written in a field-numbered parcel layout.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelResult extends BaseParcelable {
    public static final Parcelable.Creator<SafeParcelResult> CREATOR = new TokenParamsCreator();
    public int code;
    public String extra;
    public String name;

    public SafeParcelResult() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObject returns the header position that finishObject needs to write the object's
        // length, so every field write must stay between the two calls.
        int start = ParcelWriter.beginObject(20293, parcel);
        // Field 1 gets a header with size 4 because the int is written raw right after it.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.writeString(parcel, 3, this.extra);
        ParcelWriter.finishObject(start, parcel);
    }

    public SafeParcelResult(int i) {
    }
}
