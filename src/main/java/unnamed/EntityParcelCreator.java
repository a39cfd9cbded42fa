/*
 * Rebuilds a BeaconParcel from a parcel written as tagged fields. It reads the object header to
 * learn where the object ends, then loops over field headers, dispatching on each field's id and
 * skipping ids it doesn't know. Fields absent from the parcel keep their defaults, rssi -1 and the
 * rest 0 or null. After ensureEnd is called with the end position, the values are copied into a
 * new BeaconParcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EntityParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p0) {
        int end = ParcelUtils.readObjectHeader(p0);
        // Stays -1 when field 7 is absent.
        int rssi = -1;
        long timestamp = 0L;
        String identifier = null;
        int type = 0;
        double distance = 0.0d;
        String description = null;
        while (p0.dataPosition() < end) {
            int header = p0.readInt();
            // The char cast keeps the low 16 bits of the header as the field id, while the full
            // header is still passed to each reader.
            switch ((char) header) {
                case 2:
                    type = ParcelUtils.readIntField(header, p0);
                    break;
                case 3:
                    identifier = ParcelUtils.readStringField(header, p0);
                    break;
                case 4:
                    distance = ParcelUtils.readDoubleField(header, p0);
                    break;
                case 5:
                    description = ParcelUtils.readStringField(header, p0);
                    break;
                case 6:
                    timestamp = ParcelUtils.readLongField(header, p0);
                    break;
                case 7:
                    rssi = ParcelUtils.readIntField(header, p0);
                    break;
                default:
                    // The header is used to skip an unknown field, so extra fields don't stop the
                    // loop.
                    ParcelUtils.skipUnknownField(header, p0);
                    break;
            }
        }
        ParcelUtils.ensureEnd(end, p0);

        BeaconParcel beaconParcel = new BeaconParcel(0);
        beaconParcel.type = type;
        beaconParcel.identifier = identifier;
        beaconParcel.distance = distance;
        beaconParcel.description = description;
        beaconParcel.timestamp = timestamp;
        beaconParcel.rssi = rssi;
        return beaconParcel;
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of BeaconParcel, the type createFromParcel builds.
        return new BeaconParcel[size];
    }
}
