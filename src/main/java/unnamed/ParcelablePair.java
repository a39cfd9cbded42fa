/*
 * Parcelable holding two mutable strings, name and label. They are written with the
 * SafeParcelWriter header protocol as fields numbered 2 and 3, between opening and closing the
 * object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelablePair extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelablePair> CREATOR = new ParcelablePairCreator();

    public String name;

    public String label;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(20293, parcel);
        SafeParcelWriter.writeString(parcel, 2, this.name);
        SafeParcelWriter.writeString(parcel, 3, this.label);
        SafeParcelWriter.finishObjectHeader(beginObjectHeader, parcel);
    }
}
