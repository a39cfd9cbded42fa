/*
 * Rebuilds a ParcelableTokenData from a field-tagged parcel: the header gives the end position,
 * and each field's leading int selects a string (2), bytes (3) or int (4) value. Unknown ids are
 * skipped, absent fields stay null or 0, and validateEnd runs after the loop.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PayloadParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readHeader(parcel);
        String stringValue = null;
        byte[] bytes = null;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header int as the field id.
            switch ((char) readInt) {
                case 2:
                    stringValue = ParcelUtils.readStringField(readInt, parcel);
                    break;
                case 3:
                    bytes = ParcelUtils.readBytesField(readInt, parcel);
                    break;
                case 4:
                    intValue = ParcelUtils.readIntField(readInt, parcel);
                    break;
                default:
                    ParcelUtils.skipField(readInt, parcel);
                    break;
            }
        }
        ParcelUtils.validateEnd(end, parcel);
        return new ParcelableTokenData(stringValue, bytes, intValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableTokenData[size];
    }
}
