/*
 * Rebuilds a LocationRequestData from a Parcel. The object header gives the end position, then
 * each field header selects which value to read. Fields absent from the parcel keep the defaults
 * set before the loop, and ids without a case go to skipUnknownField, so extra fields do not stop
 * reading. newArray supplies typed arrays for Parcelable.Creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.internal.location.zze;

public final class LocationRequestDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned end position bounds the loop; fields are read until dataPosition reaches
        // it.
        int end = ParcelUtils.validateObjectHeader(parcel);
        WorkSource workSource = new WorkSource();
        zze impersonation = null;
        int granularity = 0;
        boolean bypass = false;
        int throttleBehavior = 0;
        // Defaults when an id is absent: both long values are Long.MAX_VALUE, priority is 102, the
        // other numbers and the flag are zero or false, the WorkSource is empty and impersonation
        // is null.
        long maxAgeMillis = Long.MAX_VALUE;
        long durationMillis = Long.MAX_VALUE;
        int priority = 102;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id; for example, a
            // header of 0x00080003 selects case 3.
            switch ((char) header) {
                case 1:
                    maxAgeMillis = ParcelUtils.readLong(header, parcel);
                    break;
                case 2:
                    granularity = ParcelUtils.readInt(header, parcel);
                    break;
                case 3:
                    priority = ParcelUtils.readInt(header, parcel);
                    break;
                case 4:
                    durationMillis = ParcelUtils.readLong(header, parcel);
                    break;
                case 5:
                    bypass = ParcelUtils.readBoolean(header, parcel);
                    break;
                case 6:
                    workSource = ParcelUtils.createParcelable(parcel, header, WorkSource.CREATOR);
                    break;
                case 7:
                    throttleBehavior = ParcelUtils.readInt(header, parcel);
                    break;
                // '\t' is id 9; id 8 has no case and falls through to skipUnknownField.
                case '\t':
                    impersonation = ParcelUtils.createParcelable(parcel, header, zze.CREATOR);
                    break;
                default:
                    ParcelUtils.skipUnknownField(header, parcel);
                    break;
            }
        }
        // Runs once the loop stops, with the same end value the loop used.
        ParcelUtils.ensureAtEnd(end, parcel);
        // Arguments follow field ids 1 to 5, then 7, 6 and 9.
        return new LocationRequestData(maxAgeMillis, granularity, priority, durationMillis, bypass, throttleBehavior, workSource, impersonation);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Elements start as null; the caller fills them.
        return new LocationRequestData[size];
    }
}
