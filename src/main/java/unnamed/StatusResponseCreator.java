package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusResponseCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new StatusResponse[i];
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readHeader(parcel);
        Status status = null;
        ResponseData responseData = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0001':
                    status = (Status) ParcelUtils.readParcelable(parcel, readInt, Status.CREATOR);
                    break;
                case '\u0002':
                    responseData = (ResponseData) ParcelUtils.readParcelable(parcel, readInt, ResponseData.CREATOR);
                    break;
                default:
                    ParcelUtils.skipField(readInt, parcel);
                    break;
            }
        }
        ParcelUtils.ensureAtEnd(end, parcel);
        return new StatusResponse(status, responseData);
    }
}
