/*
 * A Parcelable handle for a layout descriptor. Only the key string is written to and read from a
 * Parcel, and resolve looks the descriptor up by that key in the static registry map.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public final class LayoutArgs implements Parcelable {
    /**
     * Key-to-descriptor map held only in memory; parcelling carries the key but never this map's
     * content.
     */
    public static final HashMap registry = new HashMap<>();
    public static final Parcelable.Creator<LayoutArgs> CREATOR = new Parcelable.Creator<LayoutArgs>() {
        @Override
        public final LayoutArgs createFromParcel(Parcel parcel) {
            return new LayoutArgs(parcel);
        }

        @Override
        public final LayoutArgs[] newArray(int size) {
            return new LayoutArgs[size];
        }
    };
    public final String key;

    public LayoutArgs(String key) {
        this.key = key;
    }

    public final LayoutDescriptor resolve() throws LayoutArgsUnavailableException {
        LayoutDescriptor descriptor = (LayoutDescriptor) registry.get(key);
        // A missing entry raises the checked exception instead of returning null. This includes a
        // null key read from the Parcel that has no registered descriptor.
        if (descriptor == null) {
            throw new LayoutArgsUnavailableException("Layout args no longer available");
        }
        return descriptor;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(key);
    }

    public LayoutArgs(Parcel parcel) {
        key = parcel.readString();
    }

    public static final class LayoutArgsUnavailableException extends Exception {
        public LayoutArgsUnavailableException(String message) {
            super(message);
        }
    }
}
