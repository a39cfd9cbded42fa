/*
 * Static forwarders to Play services' SafeParcelWriter, plus a field header writer of its own.
 * beginObjectHeader returns a start position that must be passed to finishObjectHeader once every
 * field is written, which closes the object that the reader later bounds.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.List;

/**
 * Play services' SafeParcelWriter under the names (and the argument order of the object header calls)
 * the code uses.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static int beginObjectHeader(int objectId, Parcel parcel) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void finishObjectHeader(int start, Parcel parcel) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /** Writes the header of a field of a fixed size; the caller writes the value after it. */
    public static void writeHeader(Parcel parcel, int id, int size) {
        // Headers keep the id in the low 16 bits and the size above it: id 2 with size 4 gives 2 |
        // 4<<16 = 262146. From 65535 up the size cannot fit, so the high half is all ones and the
        // size follows as its own int; the id must fit in 16 bits.
        if (size >= 65535) {
            parcel.writeInt(id | -65536);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(id | (size << 16));
        }
    }

    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        writeHeader(parcel, id, size);
    }

    /**
     * The false flag writes nothing for a null value, so the reader keeps its default.
     */
    public static void writeString(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        SafeParcelWriter.writeBundle(parcel, id, value, false);
    }

    public static void writeList(Parcel parcel, int id, List value) {
        SafeParcelWriter.writeList(parcel, id, value, false);
    }

    public static void writeIntArray(Parcel parcel, int id, int[] value) {
        SafeParcelWriter.writeIntArray(parcel, id, value, false);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value) {
        SafeParcelWriter.writeByteArray(parcel, id, value, false);
    }
}
