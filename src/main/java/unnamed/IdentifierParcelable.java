/*
 * Parcelable pair of identifiers plus an enabled flag. The one-argument constructor leaves both
 * identifiers null; the three-argument one requires both to be non-empty and validates the second.
 * writeToParcel opens a header block, writes the two strings as fields 1 and 2 and the flag as
 * field 3, then closes the block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IdentifierParcelable implements ParcelableModel {
    public static final Parcelable.Creator<IdentifierParcelable> CREATOR = new IdentifierParcelableCreator();
    public final String primaryId;
    public final String secondaryId;
    public final boolean enabled;

    public IdentifierParcelable(boolean enabled) {
        this.enabled = enabled;
        this.secondaryId = null;
        this.primaryId = null;
    }

    public IdentifierParcelable(String primaryId, String secondaryId, boolean enabled) {
        Preconditions.checkNotEmpty(primaryId);
        Preconditions.checkNotEmpty(secondaryId);
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        // Runs after both fields are set, so a failing validation throws from the constructor and
        // no instance is returned.
        IdentifierValidator.validate(secondaryId);
        this.enabled = enabled;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.primaryId);
        ParcelWriter.writeString(parcel, 2, this.secondaryId);
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        // The boolean goes out as an int, 1 for true and 0 for false.
        parcel.writeInt(this.enabled ? 1 : 0);
        // endHeader needs the position beginHeader returned to close the block begun there.
        ParcelWriter.endHeader(headerPosition, parcel);
    }
}
