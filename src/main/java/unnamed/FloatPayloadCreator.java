/*
 * Reads a FloatPayload from a parcel of tagged fields. It loops up to the end position returned by
 * validateHeader and dispatches on the low 16 bits of each header. Unknown ids are skipped, and
 * absent fields keep 0 or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FloatPayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.validateHeader(parcel);
        byte b = 0;
        float f = 0.0f;
        float f2 = 0.0f;
        float f3 = 0.0f;
        float f4 = 0.0f;
        float[] fArr = null;
        long j = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                // The size comes from the header. A size of 0 means a null array. Otherwise the
                // array is read and the position is set to just past the declared size, so the
                // next header is read from the right place.
                case 1: {
                    int size = ParcelUtils.readSize(header, parcel);
                    int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        fArr = null;
                    } else {
                        fArr = parcel.createFloatArray();
                        parcel.setDataPosition(dataPosition + size);
                    }
                    break;
                }
                case 4:
                    f4 = ParcelUtils.readFloat(header, parcel);
                    break;
                case 5:
                    f = ParcelUtils.readFloat(header, parcel);
                    break;
                case 6:
                    j = ParcelUtils.readLong(header, parcel);
                    break;
                case 7:
                    b = ParcelUtils.readByte(header, parcel);
                    break;
                case 8:
                    f3 = ParcelUtils.readFloat(header, parcel);
                    break;
                case 9:
                    f2 = ParcelUtils.readFloat(header, parcel);
                    break;
                default:
                    ParcelUtils.skipUnknownField(header, parcel);
                    break;
            }
        }
        ParcelUtils.ensureAtEnd(end, parcel);
        // The constructor takes the fields in id order 1, 4, 5, 6, 7, 8, 9. Ids 2 and 3 are not
        // read and fall to the skip branch.
        return new FloatPayload(fArr, f4, f, j, b, f3, f2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FloatPayload[i];
    }
}
