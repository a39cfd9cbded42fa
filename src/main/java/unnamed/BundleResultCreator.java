/*
 * Rebuilds a BundleResult from a parcel made of id-tagged fields. Field 2 is read as the string
 * value and field 3 as the bundle, and any other id is skipped, so unknown fields do not break
 * reading. Fields that never appear stay null.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readHeader(parcel);
        String value = null;
        Bundle bundle = null;
        // Fields are read until the position reaches the end offset returned by the header, in
        // whatever order they were written.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header int, and those bits are the
            // field id used below.
            char fieldId = (char) header;
            switch (fieldId) {
                case 2:
                    value = ParcelUtils.readString(header, parcel);
                    break;
                case 3:
                    bundle = ParcelUtils.readBundle(header, parcel);
                    break;
                default:
                    ParcelUtils.skipUnknownField(header, parcel);
                    break;
            }
        }
        // Checks the position against the end offset once the fields have been consumed.
        ParcelUtils.finishHeader(end, parcel);
        BundleResult bundleResult = new BundleResult(0);
        bundleResult.value = value;
        bundleResult.bundle = bundle;
        return bundleResult;
    }

    @Override
    public final Object[] newArray(int i) {
        return new BundleResult[i];
    }
}
