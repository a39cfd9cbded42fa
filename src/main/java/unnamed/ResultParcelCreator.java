/*
 * Rebuilds NamedVersion objects from a safe-parcel. It reads field headers until the object's end
 * position, keeps name (field 1), number (field 2) and version (field 3), and skips any other
 * field so unknown ids do not break reading.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readHeader(parcel);
        String name = null;
        int number = 0;
        // These defaults apply when a field is absent: a null name, number 0 and version -1.
        long version = -1L;
        do
        {
            if(parcel.dataPosition() >= end)
                break;
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch((char) header)
            {
            default:
                ParcelUtils.skipUnknownField(header, parcel);
                break;

            case 1:
                name = ParcelUtils.readString(header, parcel);
                break;

            case 2:
                number = ParcelUtils.readInt(header, parcel);
                break;

            case 3:
                version = ParcelUtils.readLong(header, parcel);
                break;
            }
        } while(true);
        ParcelUtils.finishHeader(end, parcel);
        // The constructor order is name, version, number, which is not the order of the field ids.
        return new NamedVersion(name, version, number);
    }

    @Override
    public final Object[] newArray(int size) {
        // Arrays hold NamedVersion, matching the objects createFromParcel returns.
        return new NamedVersion[size];
    }

    public ResultParcelCreator() {
    }
}
