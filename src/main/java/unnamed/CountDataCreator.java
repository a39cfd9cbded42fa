/*
 * Rebuilds a CountData from a Parcel of tagged fields, reading only field id 1 as its count and
 * skipping every other field up to the header's end position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CountDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelUtils.validateObjectHeader(parcel);
        int i = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // Masking with 65535 keeps the low 16 bits as the id, so header 0x00040001 gives 1. A
            // repeated field 1 overwrites the count, and if field 1 is absent the count stays 0.
            if ((65535 & readInt) != 1) {
                ParcelUtils.skipUnknownField(readInt, parcel);
            } else {
                i = ParcelUtils.readInt(readInt, parcel);
            }
        }
        ParcelUtils.ensureAtEnd(validateObjectHeader, parcel);
        CountData countData = new CountData();
        countData.count = i;
        return countData;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new CountData[i];
    }
}
