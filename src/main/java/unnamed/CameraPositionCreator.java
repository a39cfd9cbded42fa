/*
 * Rebuilds a maps CameraPosition from a parcel of tagged fields. The header read gives the end
 * offset, and the loop reads one header int per field. The cast to char keeps the field id in the
 * low 16 bits: 2 is the target LatLng, 3 is zoom, 4 is tilt, 5 is bearing, and any other id is
 * skipped. Ids may arrive in any order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraPositionCreator implements Parcelable.Creator<CameraPosition> {
    @Override
    public final CameraPosition createFromParcel(Parcel parcel) {
        int end = ParcelUtils.validateObjectHeader(parcel);
        float zoom = 0.0f;
        float tilt = 0.0f;
        float bearing = 0.0f;
        LatLng latLng = null;
        // Stops at the end offset given by the header, not at the end of the parcel, so data after
        // this object is left unread.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 2) {
                latLng = ParcelUtils.createParcelable(parcel, readInt, LatLng.CREATOR);
            } else if (c == 3) {
                zoom = ParcelUtils.readFloat(readInt, parcel);
            } else if (c == 4) {
                tilt = ParcelUtils.readFloat(readInt, parcel);
            } else if (c != 5) {
                ParcelUtils.skipUnknownField(readInt, parcel);
            } else {
                bearing = ParcelUtils.readFloat(readInt, parcel);
            }
        }
        ParcelUtils.ensureAtEnd(end, parcel);
        // A field missing from the parcel keeps its default, so the target may be null and the
        // floats 0.0f.
        return new CameraPosition(latLng, zoom, tilt, bearing);
    }

    @Override
    public final CameraPosition[] newArray(int size) {
        return new CameraPosition[size];
    }
}
