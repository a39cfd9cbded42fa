/*
 * Rebuilds an IdentifierParcelable from a parcel of tagged fields: fields 1 and 2 are read as
 * strings, 3 as a boolean, others skipped, and any field that never appears keeps null or false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AuthRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.validateObjectHeader(parcel);
        boolean flag = false;
        String firstValue = null;
        String secondValue = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of the header int; the full int is still passed to
            // the readers.
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        ParcelUtils.skipUnknownField(readInt, parcel);
                    } else {
                        flag = ParcelUtils.readBoolean(readInt, parcel);
                    }
                } else {
                    secondValue = ParcelUtils.createString(readInt, parcel);
                }
            } else {
                firstValue = ParcelUtils.createString(readInt, parcel);
            }
        }
        ParcelUtils.ensureAtEnd(end, parcel);
        return new IdentifierParcelable(firstValue, secondValue, flag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new IdentifierParcelable[i];
    }
}
