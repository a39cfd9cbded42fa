/*
 * Rebuilds a ReceiptRecord from a parcel of tagged fields, read up to the end position returned by
 * readHeader. Ids 1 to 9 hold five ints, two longs and two strings. Each value goes into the local
 * named with its id, and all nine are passed to the constructor. Unknown ids are skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ReceiptRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = ParcelUtils.readHeader(parcel);
        int int1 = 0;
        String string6 = null;
        String string7 = null;
        int int2 = 0;
        int int3 = 0;
        int int8 = 0;
        // Field 9 defaults to -1, not 0, so a record without it differs from one that wrote 0.
        int int9 = -1;
        long long4 = 0;
        long long5 = 0;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // The id is the low 16 bits of the tag. '\b' and '\t' are the char literals for 8 and
            // 9.
            switch ((char) readInt) {
                case 1:
                    int1 = ParcelUtils.readIntField(readInt, parcel);
                    // continue moves on to the next tag, so there is no fall-through between
                    // cases.
                    continue;
                case 2:
                    int2 = ParcelUtils.readIntField(readInt, parcel);
                    continue;
                case 3:
                    int3 = ParcelUtils.readIntField(readInt, parcel);
                    continue;
                case 4:
                    long4 = ParcelUtils.readLongField(readInt, parcel);
                    continue;
                case 5:
                    long5 = ParcelUtils.readLongField(readInt, parcel);
                    continue;
                case 6:
                    string6 = ParcelUtils.readStringField(readInt, parcel);
                    continue;
                case 7:
                    string7 = ParcelUtils.readStringField(readInt, parcel);
                    continue;
                case '\b':
                    int8 = ParcelUtils.readIntField(readInt, parcel);
                    continue;
                case '\t':
                    int9 = ParcelUtils.readIntField(readInt, parcel);
                    continue;
                // Unknown ids are skipped by their tag, so newer fields do not break the read.
                default:
                    ParcelUtils.skipField(readInt, parcel);
                    continue;
            }
        }
        ParcelUtils.finishHeader(readHeader, parcel);
        // Arguments go in field-id order, 1 through 9, not in the declaration order of the locals.
        return new ReceiptRecord(int1, int2, int3, long4, long5, string6, string7, int8, int9);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ReceiptRecord[size];
    }
}
