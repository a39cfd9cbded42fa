/*
 * Rebuilds a LocationResult from a parcel by walking its tagged fields up to the end offset
 * obtained from the object header.
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationResult;

import java.util.List;

public final class LocationResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.validateObjectHeader(parcel);
        // Used unchanged when the parcel carries no field 1.
        List list = LocationResult.b;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits as the field id, so a header of 0x00080001
            // selects field 1. That field is read as a list of Location; other ids are skipped.
            if (((char) header) != 1) {
                ParcelUtils.skipUnknownField(header, parcel);
            } else {
                list = ParcelUtils.createTypedList(parcel, header, Location.CREATOR);
            }
        }
        ParcelUtils.ensureAtEnd(end, parcel);
        return new LocationResult(list);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationResult[size];
    }
}
