/*
 * Parcelable creator that rebuilds an IntentWrapper from two int fields and an optional Intent.
 * Fields are read by id, so their order in the parcel does not matter.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentWrapperCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readHeader(parcel);
        // Ints missing from the parcel default to 0, and a missing Intent stays null.
        int intField1 = 0;
        int intField2 = 0;
        Intent intent = null;
        // Read fields by id until the end of the parcel block
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    intField1 = ParcelUtils.readInt(header, parcel);
                    break;
                case 2:
                    intField2 = ParcelUtils.readInt(header, parcel);
                    break;
                case 3:
                    // The nested Intent is read through the platform's own Intent.CREATOR.
                    intent = (Intent) ParcelUtils.readParcelable(parcel, header, Intent.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped so that later fields stay readable.
                    ParcelUtils.skipUnknownField(header, parcel);
                    break;
            }
        }
        // Moves to the block end before constructing, so the parcel is positioned after this
        // block.
        ParcelUtils.skipToEnd(end, parcel);
        return new IntentWrapper(intField1, intField2, intent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntentWrapper[size];
    }
}
