/*
 * Account details written to a Parcel in the safe-parcel format. Strings, two parcelable lists and
 * a status are stored under field ids 1 to 5 inside an object header, and reading is delegated to
 * ParcelableAccountInfoCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelableAccountInfo extends AbstractBase2 {

    public static final Parcelable.Creator<ParcelableAccountInfo> CREATOR = new ParcelableAccountInfoCreator();

    public String label;

    public String description;

    public List<AccountEntry> entries;

    public List<AccountExtra> extras;

    public AccountStatus status;

    public ParcelableAccountInfo() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // finishObjectHeader needs the position returned here to close the header, so every field
        // write must sit between the two calls.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(20293, parcel);
        SafeParcelWriter.writeString(parcel, 1, label);
        SafeParcelWriter.writeString(parcel, 2, description);
        SafeParcelWriter.writeParcelableList(parcel, 3, entries);
        SafeParcelWriter.writeParcelableList(parcel, 4, extras);
        // The caller's write flags reach only the nested status, not the lists.
        SafeParcelWriter.writeParcelable(parcel, 5, status, i);
        SafeParcelWriter.finishObjectHeader(beginObjectHeader, parcel);
    }

    /**
     * The int is not used, so all fields stay null.
     */
    public ParcelableAccountInfo(int i) {
    }
}
