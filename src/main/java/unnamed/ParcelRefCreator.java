/*
 * Rebuilds a ParcelableResult from a header-delimited parcel, with an int in field 1 and an
 * EmbeddedParcelable in field 2. Missing fields default to 0 and null, and unknown fields are
 * skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelRefCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {

        int w = ParcelUtils.readHeader(parcel);
        int i = 0;
        EmbeddedParcelable payload = null;
        // Fields are read in whatever order they appear, until the position reaches the end value
        // w from the header.
        while (parcel.dataPosition() < w) {
            int i2 = parcel.readInt();
            // Only the low 16 bits of the tag choose the case, so upper bits never change which
            // branch runs.
            switch ((char) i2) {
                case 1:
                    i = ParcelUtils.readInt(i2, parcel);
                    break;
                case 2:
                    payload = ParcelUtils.createParcelable(parcel, i2, EmbeddedParcelable.CREATOR);
                    break;
                default:
                    ParcelUtils.skipUnknownField(i2, parcel);
                    break;
            }
        }
        ParcelUtils.ensureAtEnd(w, parcel);
        return new ParcelableResult(i, payload);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableResult[i];
    }
}
