/*
 * Parcelable holding a code, a payload and extras. writeToParcel writes them as numbered fields 1
 * to 3 between the SR0.o and SR0.r calls. CREATOR, a W62, produces instances from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelableHolder extends k0 {
    public static final Parcelable.Creator<SafeParcelableHolder> CREATOR = new W62();
    public final int code;
    public final IE payload;
    public final j72 extras;

    public SafeParcelableHolder(int code, IE payload, j72 extras) {
        this.code = code;
        this.payload = payload;
        this.extras = extras;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int header = SR0.o(20293, parcel);
        SR0.s(parcel, 1, 4);
        parcel.writeInt(this.code);
        // The flags argument i is passed on to both nested objects.
        SR0.i(parcel, 2, this.payload, i);
        SR0.i(parcel, 3, this.extras, i);
        SR0.r(header, parcel);
    }
}
