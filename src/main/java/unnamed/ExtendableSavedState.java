/*
 * Saved state that carries an ordered map of String keys to Bundles through a Parcel, next to its
 * base class's state. Writing stores the base state, then the count, then all keys as a string
 * array, then all Bundles as a typed array in index order. Reading takes them back in that same
 * order and rebuilds the map pair by pair, so both sides must keep this layout.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ExtendableSavedState extends SavedStateBase {
    public final IndexedMap<String, Bundle> childStates;
    /**
     * The ClassLoader overload hands the loader to the base class for its own state; the plain
     * overload hands it null.
     */
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        public final ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
            return new ExtendableSavedState(in, loader);
        }

        @Override
        public final ExtendableSavedState createFromParcel(Parcel in) {
            return new ExtendableSavedState(in, null);
        }

        @Override
        public final ExtendableSavedState[] newArray(int size) {
            return new ExtendableSavedState[size];
        }
    };

    public ExtendableSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // The count written first sizes both arrays, because readStringArray and readTypedArray
        // fill arrays that already have the matching length.
        int size = source.readInt();
        String[] keys = new String[size];
        source.readStringArray(keys);
        Bundle[] states = new Bundle[size];
        source.readTypedArray(states, Bundle.CREATOR);
        this.childStates = new IndexedMap<>(size);
        // Keys and Bundles pair up by index; e.g. keys {"a","b"} and states {B0,B1} give the map
        // a→B0 and b→B1.
        for (int i = 0; i < size; i++) {
            this.childStates.put(keys[i], states[i]);
        }
    }

    @Override
    public final String toString() {
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + childStates + "}";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        IndexedMap<String, Bundle> childStates = this.childStates;
        // Copies the map out by index into two parallel arrays, so the key and the Bundle at
        // position i stay together, which the reading constructor relies on when it pairs them
        // back up.
        int size = childStates.size;
        out.writeInt(size);
        String[] keys = new String[size];
        Bundle[] states = new Bundle[size];
        for (int i = 0; i < size; i++) {
            keys[i] = childStates.keyAt(i);
            states[i] = childStates.valueAt(i);
        }
        out.writeStringArray(keys);
        // Each Bundle is written with flags 0, whatever flags the caller passed in.
        out.writeTypedArray(states, 0);
    }
}
