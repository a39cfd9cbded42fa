/*
 * Rebuilds a ParcelableResponse from a parcel of tagged fields, reading until the end offset that
 * the object header check returns. Field 1 holds a Bundle, 2 a NamedVersion array, 3 an int and 4
 * a ConfigParcel. Fields may arrive in any order, and a field that is absent keeps its default of
 * null or 0.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelUtils.validateObjectHeader(parcel);
        int i = 0;
        Bundle bundle = null;
        ConfigParcel configParcel = null;
        NamedVersion[] namedVersionArr = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // the low 16 bits of the header hold the field id
            char fieldId = (char) readHeader;
            if (fieldId == 1) {
                bundle = ParcelUtils.createBundle(readHeader, parcel);
            } else if (fieldId == 2) {
                namedVersionArr = ParcelUtils.createTypedArray(parcel, readHeader, NamedVersion.CREATOR);
            } else if (fieldId == 3) {
                i = ParcelUtils.readInt(readHeader, parcel);
            } else if (fieldId != 4) {
                // Any other id is skipped rather than rejected, so a parcel carrying extra fields
                // still decodes.
                ParcelUtils.skipUnknownField(readHeader, parcel);
            } else {
                configParcel = ParcelUtils.createParcelable(parcel, readHeader, ConfigParcel.CREATOR);
            }
        }
        ParcelUtils.ensureAtEnd(validateObjectHeader, parcel);
        ParcelableResponse response = new ParcelableResponse(0);
        response.bundle = bundle;
        response.namedVersions = namedVersionArr;
        response.value = i;
        response.config = configParcel;
        return response;
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableResponse[i];
    }
}
