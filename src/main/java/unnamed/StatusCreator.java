/*
 * Rebuilds a Status from a parcel by reading tagged fields up to the end offset obtained from the
 * header, then passing them to the Status constructor.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.validateObjectHeader(parcel);
        // A field keeps its default when absent, so an empty object yields code 0 with a null
        // message, PendingIntent and ResultData.
        PendingIntent pendingIntent = null;
        String message = null;
        ResultData resultData = null;
        int statusCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header: 1 is the status code, 2 the message,
            // 3 a PendingIntent and 4 a ResultData. A repeated id overwrites the earlier value.
            switch ((char) header) {
                case 1:
                    statusCode = ParcelUtils.readIntField(header, parcel);
                    break;
                case 2:
                    message = ParcelUtils.createString(header, parcel);
                    break;
                case 3:
                    pendingIntent = (PendingIntent) ParcelUtils.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 4:
                    resultData = (ResultData) ParcelUtils.createParcelable(parcel, header, ResultData.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped so that reading moves on to the next field.
                    ParcelUtils.skipUnknownField(header, parcel);
                    break;
            }
        }
        ParcelUtils.ensureAtEnd(end, parcel);
        return new Status(statusCode, message, pendingIntent, resultData);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Status[size];
    }
}
