/*
 * Rebuilds a StringPair from a parcel of tagged fields, read until the end position returned by
 * readHeader. Id 2 fills first, id 3 fills second, and other ids, including 1, are skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = ParcelUtils.readHeader(parcel);
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            char fieldId = (char) readInt;
            if (fieldId == 2) {
                str = ParcelUtils.readStringField(readInt, parcel);
            } else if (fieldId != 3) {
                ParcelUtils.skipField(readInt, parcel);
            } else {
                str2 = ParcelUtils.readStringField(readInt, parcel);
            }
        }
        ParcelUtils.finishHeader(readHeader, parcel);
        // A field missing from the parcel stays null. The pair is built with no arguments and then
        // filled by field assignment.
        StringPair pair = new StringPair();
        pair.first = str;
        pair.second = str2;
        return pair;
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringPair[size];
    }
}
