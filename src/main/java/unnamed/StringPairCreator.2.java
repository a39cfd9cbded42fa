/*
 * Rebuilds a StringPair from a parcel by walking its tagged fields up to the end position read
 * from the header. Tag 1 is the first string and tag 2 the second.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readHeader(parcel);
        String string = null;
        String string2 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header select the field.
            switch ((char) header) {
                case 1:
                    string = ParcelUtils.readString(header, parcel);
                    break;
                case 2:
                    string2 = ParcelUtils.readString(header, parcel);
                    break;
                default:
                    // Fields with other tags are skipped, so extra fields do not stop the read.
                    ParcelUtils.skipUnknownField(header, parcel);
                    break;
            }
        }
        ParcelUtils.finishHeader(end, parcel);
        // A missing tag leaves its string null.
        return new StringPair(string, string2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new StringPair[i];
    }
}
