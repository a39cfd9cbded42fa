/*
 * Builds a SafeParcelResult from a parcel of tagged fields. Field id 1 is version, 2 is name and 3
 * is value. Any other id is skipped, so unknown fields do not stop the read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TokenParamsCreator implements Parcelable.Creator<SafeParcelResult> {
    @Override
    public final SafeParcelResult createFromParcel(Parcel parcel) {
        int end = ParcelUtils.validateObjectHeader(parcel);
        String name = null;
        String value = null;
        int version = 0;
        while (true) {
            if (parcel.dataPosition() >= end) {
                break;
            }
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                version = ParcelUtils.readInt(readInt, parcel);
            } else if (c == 2) {
                name = ParcelUtils.createString(readInt, parcel);
            } else if (c != 3) {
                ParcelUtils.skipUnknownField(readInt, parcel);
            } else {
                value = ParcelUtils.createString(readInt, parcel);
            }
        }
        ParcelUtils.ensureAtEnd(end, parcel);
        // The fields are assigned after construction, so a missing tag leaves version at 0 and
        // name or value at null.
        SafeParcelResult result = new SafeParcelResult(0);
        result.version = version;
        result.name = name;
        result.value = value;
        return result;
    }

    @Override
    public final SafeParcelResult[] newArray(int i) {
        return new SafeParcelResult[i];
    }
}
