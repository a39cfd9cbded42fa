/*
 * Rebuilds a ResultData from a parcel of tagged fields, reading until the end position returned by
 * readHeader. Ids 1 and 2 are ints, 3 is a PendingIntent and 4 is a String. Unknown ids are
 * skipped.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingIntentInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields may arrive in any order. A missing int stays 0, and a missing PendingIntent or
        // string stays null.
        int readHeader = ParcelUtils.readHeader(parcel);
        String str = null;
        int first = 0;
        int second = 0;
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // The char cast keeps only the low 16 bits of the tag as the id.
            char fieldId = (char) readInt;
            if (fieldId == 1) {
                first = ParcelUtils.readIntField(readInt, parcel);
            } else if (fieldId == 2) {
                second = ParcelUtils.readIntField(readInt, parcel);
            } else if (fieldId == 3) {
                // The PendingIntent is rebuilt through its own CREATOR.
                pendingIntent = (PendingIntent) ParcelUtils.readParcelable(parcel, readInt, PendingIntent.CREATOR);
            } else if (fieldId != 4) {
                ParcelUtils.skipField(readInt, parcel);
            } else {
                str = ParcelUtils.readStringField(readInt, parcel);
            }
        }
        ParcelUtils.finishHeader(readHeader, parcel);
        return new ResultData(first, second, pendingIntent, str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResultData[size];
    }
}
