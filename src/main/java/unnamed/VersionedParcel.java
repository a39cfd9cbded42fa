/*
 * Writes keyed fields into an Android Parcel and reads them back, within the range from dataStart
 * to dataEnd. Each field starts with a two-int header, block size then key. writeKey writes the
 * size as 0 and finishKeyBlock later fills it in, while skipToKey hops from header to header by
 * those sizes until it reaches the wanted key. Nested writers share the parcel and caches but get
 * their own range and a prefix two spaces longer.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

public final class VersionedParcel extends VersionedParcelBase {
    public int currentKey;
    public int currentPosition;
    public final int dataEnd;
    public final int dataStart;
    public int lastKeyPosition;
    public final Parcel mParcel;
    public final String prefix;
    public final SparseIntArray valuePositions;

    /**
     * Covers the parcel from its current position to its data size, with an empty prefix and fresh
     * caches.
     */
    public VersionedParcel(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ObjectMap<String, Method>(), new ObjectMap<String, Method>(), new ObjectMap<String, Class>());
    }

    @Override
    public final VersionedParcel startNestedWriter() {
        Parcel parcel = this.mParcel;
        int dataPosition = parcel.dataPosition();
        int end = this.currentPosition;
        if (end == this.dataStart) {
            end = this.dataEnd;
        }
        return new VersionedParcel(parcel, dataPosition, end, StringBuilderUtils.appendAndBuild(new StringBuilder(), this.prefix, "  "), this.writeMethodCache, this.readMethodCache, this.parcelizerCache);
    }

    @Override
    public final boolean readBoolean() {
        // Any nonzero int reads as true; writeBoolean writes 1 or 0.
        return this.mParcel.readInt() != 0;
    }

    @Override
    public final byte[] readByteArray() {
        Parcel parcel = this.mParcel;
        // A negative length, which writeByteArray writes for null, yields null.
        int length = parcel.readInt();
        if (length < 0) {
            return null;
        }
        byte[] bytes = new byte[length];
        parcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    public final CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.mParcel);
    }

    @Override
    public final int readInt() {
        return this.mParcel.readInt();
    }

    @Override
    public final <T extends Parcelable> T readParcelable() {
        return this.mParcel.readParcelable(VersionedParcel.class.getClassLoader());
    }

    @Override
    public final String readString() {
        return this.mParcel.readString();
    }

    @Override
    public final boolean skipToKey(int i) {
        boolean reachedEnd = false;
        while (true) {
            int position = this.currentPosition;
            if (position >= this.dataEnd) {
                reachedEnd = true;
            } else {
                int key = this.currentKey;
                if (key == i) {
                    return true;
                }
                // Keys are laid out in string order, so a greater key means the wanted one is absent.
                if (String.valueOf(key).compareTo(String.valueOf(i)) > 0) {
                    return false;
                }
                this.mParcel.setDataPosition(position);
                int blockSize = this.mParcel.readInt();
                this.currentKey = this.mParcel.readInt();
                this.currentPosition = blockSize + this.currentPosition;
            }
            if (reachedEnd) {
                return i == this.currentKey;
            }
        }
    }

    @Override
    public final void writeBoolean(boolean value) {
        this.mParcel.writeInt(value ? 1 : 0);
    }

    @Override
    public final void writeByteArray(byte[] bytes) {
        Parcel parcel = this.mParcel;
        if (bytes != null) {
            parcel.writeInt(bytes.length);
            parcel.writeByteArray(bytes);
        } else {
            // -1 marks null, so readByteArray can tell it apart from an empty array of length 0.
            parcel.writeInt(-1);
        }
    }

    @Override
    public final void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.mParcel, 0);
    }

    @Override
    public final void writeInt(int i) {
        this.mParcel.writeInt(i);
    }

    @Override
    public final void writeKey(int i) {
        // Closes the previous block first, so each block's size reaches exactly up to the next
        // header.
        finishKeyBlock();
        this.lastKeyPosition = i;
        this.valuePositions.put(i, this.mParcel.dataPosition());
        writeInt(0);
        writeInt(this.lastKeyPosition);
    }

    @Override
    public final void writeParcelable(Parcelable parcelable) {
        this.mParcel.writeParcelable(parcelable, 0);
    }

    @Override
    public final void writeString(String value) {
        this.mParcel.writeString(value);
    }

    // Writes the size of the block started by the last key into its placeholder.
    public final void finishKeyBlock() {
        // Does nothing while lastKeyPosition is -1, before any key has been written. The size
        // counts from the start of the header, header included. Example: a header at 100 followed
        // by one int value leaves the position at 112, so 12 is written and the write position
        // returns to 112.
        int i = this.lastKeyPosition;
        if (i >= 0) {
            int blockStart = this.valuePositions.get(i);
            Parcel parcel = this.mParcel;
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(blockStart);
            parcel.writeInt(dataPosition - blockStart);
            parcel.setDataPosition(dataPosition);
        }
    }

    public VersionedParcel(Parcel parcel, int start, int end, String str, ObjectMap<String, Method> objectMap, ObjectMap<String, Method> objectMap2, ObjectMap<String, Class> objectMap3) {
        super(objectMap, objectMap2, objectMap3);
        this.valuePositions = new SparseIntArray();
        this.lastKeyPosition = -1;
        this.currentKey = -1;
        this.mParcel = parcel;
        this.dataStart = start;
        this.dataEnd = end;
        this.currentPosition = start;
        this.prefix = str;
    }
}
