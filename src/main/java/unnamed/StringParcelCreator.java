/*
 * Rebuilds a StringParcel from a header-framed parcel of tagged fields, read until the end
 * position beginHeader returns. A header's low 16 bits give the field id: id 1 becomes the string,
 * other ids are skipped, and without id 1 the value stays null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int beginHeader = ParcelFieldReader.beginHeader(parcel);
        String value = null;
        while (parcel.dataPosition() < beginHeader) {
            int readInt = parcel.readInt();
            if (((char) readInt) != 1) {
                ParcelFieldReader.skipUnknownField(readInt, parcel);
            } else {
                value = ParcelFieldReader.readString(readInt, parcel);
            }
        }
        ParcelFieldReader.finishHeader(beginHeader, parcel);
        return new StringParcel(value);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringParcel[i];
    }
}
