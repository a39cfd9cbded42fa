/*
 * Parcelable creator that rebuilds a ParcelableState from two strings, a long and a nested
 * Firebase auth parcelable, each identified by a field id. Missing fields keep their defaults:
 * null for objects and 0 for the long. Unknown ids are skipped, and the parcel is moved to the
 * block end before the state is built.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.zzagq;

public final class ParcelableStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readHeader(parcel);
        String stringField1 = null;
        zzagq parcelableField4 = null;
        String stringField2 = null;
        long longField3 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    stringField1 = ParcelUtils.readString(header, parcel);
                    break;
                case 2:
                    stringField2 = ParcelUtils.readString(header, parcel);
                    break;
                case 3:
                    longField3 = ParcelUtils.readLong(header, parcel);
                    break;
                case 4:
                    // The nested value is read through its own CREATOR, which consumes that
                    // field's payload.
                    parcelableField4 = (zzagq) ParcelUtils.readParcelable(parcel, header, zzagq.CREATOR);
                    break;
                default:
                    ParcelUtils.skipUnknownField(header, parcel);
                    break;
            }
        }
        ParcelUtils.skipToEnd(end, parcel);
        // Arguments follow field ids 1, 2, 3 and 4, not the order in which the locals are
        // declared, so keep this mapping when adding fields.
        return new ParcelableState(stringField1, stringField2, longField3, parcelableField4);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableState[size];
    }
}
