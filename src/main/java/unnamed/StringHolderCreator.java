/*
 * Rebuilds a StringHolder from a parcel laid out as a header-delimited list of fields, keeping
 * only field id 2 as its string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates StringHolder objects
 *
 */
public final class StringHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String code = null;
        int end = ParcelUtils.validateHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of each header as the field id. Unknown fields
            // are skipped, and if field 2 is absent the code stays null.
            switch ((char) header) {
                case 2:
                    code = ParcelUtils.readString(header, parcel);
                    break;
                default:
                    ParcelUtils.skipField(header, parcel);
                    break;
            }
        }
        ParcelUtils.ensureAtEnd(end, parcel);
        return new StringHolder(code);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringHolder[size];
    }
}
