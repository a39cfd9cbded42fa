/*
 * Rebuilds a Metrics object from a Parcel in a header-delimited field layout. readObjectHeader
 * yields the position where the object ends, and fields are read until the parcel reaches it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MetricsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Integer num = null;
        int readObjectHeader = ParcelUtils.readObjectHeader(parcel);
        Float f = null;
        Float f2 = null;
        Integer num2 = null;
        // Fields may arrive in any order, and any absent field stays null. Ids 1 and 2 are
        // integers, 3 and 4 are floats, and unknown ids are skipped.
        while (parcel.dataPosition() < readObjectHeader) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch ((char) header) {
                case 1: {
                    num = ParcelUtils.readInteger(header, parcel);
                } break;
                case 2: {
                    num2 = ParcelUtils.readInteger(header, parcel);
                } break;
                case 3: {
                    f = ParcelUtils.readFloat(header, parcel);
                } break;
                case 4: {
                    f2 = ParcelUtils.readFloat(header, parcel);
                } break;
                default: {
                    ParcelUtils.skipUnknownField(header, parcel);
                } break;
            }
        }
        ParcelUtils.finishObject(readObjectHeader, parcel);
        // The constructor argument order differs from the local declaration order: field 1, field
        // 2, then the floats from fields 3 and 4.
        return new Metrics(num, num2, f, f2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Metrics[size];
    }
}
