/*
 * Parcels an int value and a Bundle inside one object header, tagging value as field 2 and bundle
 * as field 3.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBundleHolder extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableBundleHolder> CREATOR = new ParcelableCreator2();
    public final Bundle bundle;
    public int value;

    public ParcelableBundleHolder() {
        this.bundle = new Bundle();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(20293, dest);
        // The header for field 2 announces four bytes, which matches the single writeInt that
        // follows.
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.value);
        ParcelWriter.writeBundle(dest, 3, this.bundle);
        // Closes the object opened at headerStart, so it must run after every field is written.
        ParcelWriter.finishObjectHeader(headerStart, dest);
    }

    public ParcelableBundleHolder(int value, Bundle bundle) {
        new Bundle();
        this.value = value;
        this.bundle = bundle;
    }
}
