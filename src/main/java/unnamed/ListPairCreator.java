/*
 * Rebuilds an ItemListHolder from a parcel by reading tagged fields up to the object's end
 * position. Tag 1 holds a typed list of PrimaryItem and tag 2 a typed list of SecondaryItem.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ListPairCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readHeader(parcel);
        ArrayList arrayList = null;
        ArrayList arrayList2 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field tag. For example,
            // 0x00080002 selects case 2.
            switch ((char) header) {
                case 1:
                    arrayList = ParcelUtils.createTypedList(parcel, header, PrimaryItem.CREATOR);
                    break;
                case 2:
                    arrayList2 = ParcelUtils.createTypedList(parcel, header, SecondaryItem.CREATOR);
                    break;
                default:
                    // Unknown tags are skipped so that reading resumes at the next field.
                    ParcelUtils.skipUnknownField(header, parcel);
                    break;
            }
        }
        ParcelUtils.finishHeader(end, parcel);
        // A tag absent from the parcel leaves its list null.
        return new ItemListHolder(arrayList, arrayList2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ItemListHolder[i];
    }
}
