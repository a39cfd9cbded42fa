package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class LatLngBoundsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readHeader(parcel);
        LatLng southwest = null;
        LatLng northeast = null;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
                case '\u0002':
                    southwest = ParcelUtils.readParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case '\u0003':
                    northeast = ParcelUtils.readParcelable(parcel, header, LatLng.CREATOR);
                    break;
                default:
                    ParcelUtils.skipUnknownField(header, parcel);
            }
        }

        ParcelUtils.finishHeader(end, parcel);
        return new LatLngBounds(southwest, northeast);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LatLngBounds[size];
    }
}
