/*
 * Parcelable creator that rebuilds a LatLng. It reads the object header to find where the object
 * ends, then reads field headers until that point: field 2 becomes the latitude and field 3 the
 * longitude. Unknown fields are skipped, and a field that is absent stays 0.0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public final class LatLngCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelFieldReader.readObjectHeader(parcel);
        double d2 = 0.0;
        double d3 = 0.0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id, and the full
            // header goes to the reader.
            switch ((char) readHeader) {
                case 2:
                    d2 = ParcelFieldReader.readDouble(readHeader, parcel);
                    break;
                case 3:
                    d3 = ParcelFieldReader.readDouble(readHeader, parcel);
                    break;
                default:
                    ParcelFieldReader.skipUnknownField(readHeader, parcel);
                    break;
            }
        }
        ParcelFieldReader.finishObjectHeader(validateObjectHeader, parcel);
        return new LatLng(d2, d3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LatLng[i];
    }
}
