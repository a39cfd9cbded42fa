/*
 * Rebuilds a BundleHolder from a header-framed parcel of tagged fields, read until the end
 * position beginHeader returns. The char cast keeps a field header's low 16 bits as its id; id 2
 * becomes the Bundle, all others are skipped, and without id 2 the bundle stays null.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int beginHeader = ParcelFieldReader.beginHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < beginHeader) {
            int readInt = parcel.readInt();
            if (((char) readInt) != 2) {
                ParcelFieldReader.skipUnknownField(readInt, parcel);
            } else {
                bundle = ParcelFieldReader.readBundle(readInt, parcel);
            }
        }
        ParcelFieldReader.finishHeader(beginHeader, parcel);
        return new BundleHolder(bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BundleHolder[i];
    }
}
