/*
 * Rebuilds an ActivityTransition from a parcel of tagged fields: each header's low 16 bits give
 * the field id, and field 1 becomes the first constructor argument and field 2 the second.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityTransitionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.validateHeader(parcel);
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 1:
                    i2 = ParcelUtils.readInt(header, parcel);
                    break;
                case 2:
                    i = ParcelUtils.readInt(header, parcel);
                    break;
                default:
                    // Unrecognized field ids are passed over, so they do not stop the read. A
                    // field that is absent keeps its starting value of 0.
                    ParcelUtils.skipUnknownField(header, parcel);
                    break;
            }
        }
        ParcelUtils.ensureAtEnd(end, parcel);
        return new ActivityTransition(i2, i);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ActivityTransition[size];
    }
}
