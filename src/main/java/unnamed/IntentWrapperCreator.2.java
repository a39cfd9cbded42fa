/*
 * Rebuilds an IntentWrapper from a header-delimited parcel. It reads fields up to the end position
 * taken from the header, keeps the Intent stored as field 1 and skips every other field.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentWrapperCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readHeader(parcel);
        Intent intent = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id; the full header
            // is still passed to the readers.
            char fieldId = (char) header;
            if (fieldId != 1) {
                ParcelUtils.skipUnknownField(header, parcel);
            } else {
                intent = ParcelUtils.readParcelable(parcel, header, Intent.CREATOR);
            }
        }

        ParcelUtils.finishHeader(end, parcel);
        // If field 1 never appears, the wrapper gets a null Intent.
        return new IntentWrapper(intent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntentWrapper[size];
    }
}
