/*
 * Rebuilds a FlagDetailsParcelable from a header-delimited parcel, in which field 1 is a boolean
 * and field 2 is a nested zze object. Unknown fields are skipped, and missing fields stay false or
 * null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.location.zze;

public final class ParcelBoolCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {

        int w = ParcelUtils.readHeader(parcel);
        Object obj = null;
        boolean z = false;
        // Reading stops once the position reaches w, the end value returned by readHeader.
        while (parcel.dataPosition() < w) {
            int i = parcel.readInt();
            // The char cast keeps only the low 16 bits of the tag; for example, a tag of
            // 0x00040001 selects case 1.
            switch ((char) i) {
                case 1:
                    z = ParcelUtils.readBoolean(i, parcel);
                    break;
                case 2:
                    obj = ParcelUtils.createParcelable(parcel, i, zze.CREATOR);
                    break;
                default:
                    ParcelUtils.skipUnknownField(i, parcel);
                    break;
            }
        }
        // This check uses the same w that bounded the loop.
        ParcelUtils.ensureAtEnd(w, parcel);
        return new FlagDetailsParcelable(z, (zze) obj);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FlagDetailsParcelable[i];
    }
}
