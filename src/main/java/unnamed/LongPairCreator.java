/*
 * Rebuilds a LongPair from a parcel of tagged fields, read until the end position returned by
 * readHeader. Field 1 fills first and field 2 fills second. Any other id is skipped, so a field
 * that is absent stays 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LongPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = ParcelUtils.readHeader(parcel);
        long first = 0;
        long second = 0;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of the tag; the whole tag goes to the helper that
            // reads the value.
            char fieldId = (char) readInt;
            if (fieldId == 1) {
                first = ParcelUtils.readLongField(readInt, parcel);
            } else if (fieldId != 2) {
                ParcelUtils.skipField(readInt, parcel);
            } else {
                second = ParcelUtils.readLongField(readInt, parcel);
            }
        }
        ParcelUtils.finishHeader(readHeader, parcel);
        return new LongPair(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LongPair[size];
    }
}
