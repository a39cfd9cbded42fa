/*
 * Rebuilds a LocationRequest from a Parcel written in the tagged-field format read by ParcelUtils.
 * Each field starts with a header holding its id, fields may arrive in any order, and any field
 * not present keeps its default. After the loop the reader checks the final position against the
 * object's end, then constructs the request.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.internal.location.zze;
import com.google.android.gms.location.LocationRequest;

public final class LocationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the parcel position where this object's data ends,
        // which bounds the loop below.
        int end = ParcelUtils.validateObjectHeader(parcel);
        WorkSource workSource = new WorkSource();
        // Stays null unless field 17 is present, whereas workSource defaults to an empty
        // WorkSource.
        zze impersonation = null;

        boolean waitForAccurateLocation = false;
        boolean bypass = false;
        // Defaults for absent fields; intervalMillis is 3600000 ms, one hour, and
        // minUpdateIntervalMillis is 600000 ms, ten minutes.
        int priority = 102;
        long intervalMillis = 3600000;
        long minUpdateIntervalMillis = 600000;
        long maxUpdateDelayMillis = 0;
        long expirationTime = Long.MAX_VALUE;
        long durationMillis = Long.MAX_VALUE;
        int maxUpdates = Integer.MAX_VALUE;
        float minUpdateDistanceMeters = 0.0f;
        long maxUpdateAgeMillis = -1;
        int granularity = 0;
        int throttleBehavior = 0;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits as the field id; the full header is still
            // passed to each reader.
            char fieldId = (char) header;
            switch (fieldId) {
                case 16:
                    workSource = ParcelUtils.createParcelable(parcel, header, WorkSource.CREATOR);
                    break;
                case 17: {
                    impersonation = ParcelUtils.createParcelable(parcel, header, zze.CREATOR);
                    break;
                }
                case 1: {
                    priority = ParcelUtils.readInt(header, parcel);
                    break;
                }
                case 2: {
                    intervalMillis = ParcelUtils.readLong(header, parcel);
                    break;
                }
                case 3: {
                    minUpdateIntervalMillis = ParcelUtils.readLong(header, parcel);
                    break;
                }
                case 5: {
                    durationMillis = ParcelUtils.readLong(header, parcel);
                    break;
                }
                case 6: {
                    maxUpdates = ParcelUtils.readInt(header, parcel);
                    break;
                }
                case 7: {
                    minUpdateDistanceMeters = ParcelUtils.readFloat(header, parcel);
                    break;
                }
                case 8: {
                    maxUpdateDelayMillis = ParcelUtils.readLong(header, parcel);
                    break;
                }
                case 9: {
                    waitForAccurateLocation = ParcelUtils.readBoolean(header, parcel);
                    break;
                }
                case 10: {
                    expirationTime = ParcelUtils.readLong(header, parcel);
                    break;
                }
                case 11: {
                    maxUpdateAgeMillis = ParcelUtils.readLong(header, parcel);
                    break;
                }
                case 12: {
                    granularity = ParcelUtils.readInt(header, parcel);
                    break;
                }
                case 13: {
                    throttleBehavior = ParcelUtils.readInt(header, parcel);
                    break;
                }
                case 15: {
                    bypass = ParcelUtils.readBoolean(header, parcel);
                    break;
                }
                default:
                    // Ids not listed, such as 4 and 14, are skipped rather than rejected, so extra
                    // fields do not stop parsing.
                    ParcelUtils.skipUnknownField(header, parcel);
                    break;
            }

        }
        // Checks the final read position against end before the object is built.
        ParcelUtils.ensureAtEnd(end, parcel);
        // The constructor order differs from the field ids: durationMillis comes before
        // expirationTime, and waitForAccurateLocation before maxUpdateAgeMillis, so keep the
        // arguments aligned when editing.
        return new LocationRequest(priority, intervalMillis, minUpdateIntervalMillis, maxUpdateDelayMillis, durationMillis, expirationTime, maxUpdates, minUpdateDistanceMeters, waitForAccurateLocation, maxUpdateAgeMillis, granularity, throttleBehavior, bypass, workSource, impersonation);
    }

    @Override
    public final Object[] newArray(int i) {
        // Creates an empty typed array of the requested length for Parcelable array reads.
        return new LocationRequest[i];
    }
}
