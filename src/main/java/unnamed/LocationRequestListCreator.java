/*
 * Rebuilds a LocationRequestBatch from a Parcel that holds field-tagged entries. It walks the
 * entries up to the end of the object, reads a typed list of LocationRequest for field 1 and
 * booleans for fields 2 and 3, and passes any other field to the skip helper. Fields that are
 * absent keep their defaults, which are a null list and false flags.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

public final class LocationRequestListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ArrayList list = null;
        boolean flagAtField2 = false;
        boolean flagAtField3 = false;
        // Returns the position where this object's data ends, and the loop stops there.
        int end = ParcelUtils.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch ((char) header) {
                case 1:
                    list = ParcelUtils.createTypedList(parcel, header, LocationRequest.CREATOR);
                    break;
                case 2:
                    // If a field id appears more than once, the value read last replaces the
                    // earlier ones.
                    flagAtField2 = ParcelUtils.readBoolean(header, parcel);
                    break;
                case 3:
                    flagAtField3 = ParcelUtils.readBoolean(header, parcel);
                    break;
                default:
                    // Unknown ids are skipped instead of rejected, so parsing continues past
                    // fields this creator does not read.
                    ParcelUtils.skipUnknownField(header, parcel);
                    break;
            }
        }
        // Confirms the reads ended exactly at end.
        ParcelUtils.ensureAtEnd(end, parcel);
        return new LocationRequestBatch(list, flagAtField2, flagAtField3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationRequestBatch[i];
    }
}
