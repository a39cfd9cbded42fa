/*
 * Rebuilds a ParcelableIntFlag from a Parcel. After reading the object header, which gives the end
 * position, it reads field headers in a loop until that position. Field 2 supplies an int, field 3
 * supplies a boolean, and any other field is skipped. Fields absent from the parcel keep their
 * defaults of 0 and false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.validateObjectHeader(parcel);
        int value = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is held in the low 16 bits of the header
            switch ((char) header) {
                // If an id appears more than once, each read overwrites the previous value, so the
                // last occurrence wins.
                case 2:
                    value = ParcelUtils.readInt(header, parcel);
                    break;
                case 3:
                    flag = ParcelUtils.readBoolean(header, parcel);
                    break;
                default:
                    ParcelUtils.skipUnknownField(header, parcel);
                    break;
            }
        }
        // Runs after the loop so that the position reached can be checked against the end from the
        // header.
        ParcelUtils.ensureAtEnd(end, parcel);
        return new ParcelableIntFlag(value, flag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableIntFlag[i];
    }
}
