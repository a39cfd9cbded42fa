/*
 * Rebuilds an IntListParcel by reading tagged fields until the object's end position. Field 1 is
 * an int and field 2 is a typed list of ReceiptRecord. Other fields are skipped, and any missing
 * field keeps 0 or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class IntListParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new IntListParcel[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int value = 0;
        ArrayList list = null;
        int end = ParcelUtils.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id, while the full
            // header is passed to the read helpers.
            switch ((char) header) {
                case 1:
                    value = ParcelUtils.readInt(header, parcel);
                    break;
                case 2:
                    list = ParcelUtils.createTypedList(parcel, header, ReceiptRecord.CREATOR);
                    break;
                default:
                    ParcelUtils.skipUnknownField(header, parcel);
                    break;
            }
        }
        ParcelUtils.ensureAtEnd(end, parcel);
        return new IntListParcel(value, list);
    }
}
