/*
 * Rebuilds a ParcelableState from a Parcel written in a tagged-field format. A header gives the
 * end position, then each field carries its own header with an id and is read by its type. Fields
 * may arrive in any order, unknown ids are skipped, and any field absent from the parcel keeps its
 * default of 0 or false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemPropertiesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelUtils.readHeader(parcel);
        int firstValue = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        int secondValue = 0;
        int thirdValue = 0;
        // validateObjectHeader is the end offset of this object, so the loop stops there rather
        // than at the end of the parcel.
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            // The field id is kept in the low 16 bits of the header.
            switch ((char) header) {
                case 1: {
                    firstValue = ParcelUtils.readIntField(header, parcel);
                    break;
                }
                case 2: {
                    firstFlag = ParcelUtils.readBoolean(header, parcel);
                    break;
                }
                case 3: {
                    secondFlag = ParcelUtils.readBoolean(header, parcel);
                    break;
                }
                case 4: {
                    secondValue = ParcelUtils.readIntField(header, parcel);
                    break;
                }
                case 5: {
                    thirdValue = ParcelUtils.readIntField(header, parcel);
                    break;
                }
                default: {
                    // Unknown ids are skipped using their header, so the loop stays aligned on the
                    // next field.
                    ParcelUtils.skipUnknownField(header, parcel);
                }
            }

        }
        ParcelUtils.finishObject(validateObjectHeader, parcel);
        return new ParcelableState(firstValue, firstFlag, secondFlag, secondValue, thirdValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableState[size];
    }
}
