/*
 * Parcelable pair of booleans, each stored as one byte. The creator reads the bytes in the same
 * order that writeToParcel writes them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * These flags can be serialized as a parcelable
 */
public final class ParcelableFlags implements Parcelable {
    /**
     * Reads must follow the write order, flagOne and then flagTwo. Swapping the order would swap
     * the two flags.
     */
    public static final Creator<ParcelableFlags> CREATOR = new Creator<ParcelableFlags>() {
        @Override
        public ParcelableFlags createFromParcel(Parcel in) {
            final ParcelableFlags flags = new ParcelableFlags();

            // Read flags
            flags.flagOne = in.readByte() != 0;
            flags.flagTwo = in.readByte() != 0;

            return flags;
        }

        @Override
        public ParcelableFlags[] newArray(int size) {
            return new ParcelableFlags[size];
        }
    };

    public boolean flagOne;

    public boolean flagTwo;

    /**
     * This returns 0 because no file descriptors are written.
     */
    @Override public int describeContents() {return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is written as byte 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte((byte) (flagOne ? 1 : 0));
        dest.writeByte((byte) (flagTwo ? 1 : 0));
    }

}
