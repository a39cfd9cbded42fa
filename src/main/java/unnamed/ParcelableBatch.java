/*
 * Parcelable carrier for a list of names and a list of typed items, written and read back in the
 * same order.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

@SuppressLint({"BanParcelableUsage"})
public final class ParcelableBatch implements Parcelable {
    public static final Parcelable.Creator<ParcelableBatch> CREATOR = new Parcelable.Creator() {
        @Override // android.os.Parcelable.Creator
        public final ParcelableBatch createFromParcel(Parcel parcel) {
            // Delegates to the Parcel constructor, which must read fields in the order
            // writeToParcel wrote them.
            return new ParcelableBatch(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final ParcelableBatch[] newArray(int size) {
            return new ParcelableBatch[size];
        }
    };
    public final ArrayList<androidx.fragment.app.b> items;
    public final ArrayList<String> names;

    public ParcelableBatch(Parcel parcel) {
        // Names come first, then items through the item type's CREATOR; swapping these reads would
        // misalign the parcel.
        this.names = parcel.createStringArrayList();
        this.items = parcel.createTypedArrayList(androidx.fragment.app.b.CREATOR);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Zero means no special contents such as file descriptors are flagged.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(this.names);
        parcel.writeTypedList(this.items);
    }
}
