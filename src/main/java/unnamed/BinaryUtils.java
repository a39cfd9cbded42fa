/*
 * Static helpers that render bytes as lowercase hex, widen an int array or pass a long array
 * through, and forward directly to MediaMetadataRetriever and the android.system.Os descriptor
 * calls.
 */
package unnamed;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;
import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;
import java.io.Serializable;

public final class BinaryUtils {

    public static String toHexString(byte[] bytes) {
        // Each byte takes two hex digits, so the capacity is exactly twice the length. A negative
        // byte prints its unsigned value, so (byte) -1 gives "ff".
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            builder.append(String.format("%02x", bytes[i]));
        }
        return builder.toString();
    }

    public static long[] toLongArray(Serializable serializable) {
        // Any other type, including null, returns null. A long array is returned as the same
        // array, not a copy.
        if (serializable instanceof int[]) {
            int[] ints = (int[]) serializable;
            long[] longs = new long[ints.length];
            for (int i = 0; i < ints.length; i++) {
                longs[i] = ints[i];
            }
            return longs;
        }
        if (serializable instanceof long[]) {
            return (long[]) serializable;
        }
        return null;
    }

    public static final class MediaRetrieverHelper {

        public static void attachDataSource(MediaMetadataRetriever retriever, MediaDataSource source) {
            retriever.setDataSource(source);
        }
    }

    public static final class FileDescriptorOs {

        public static FileDescriptor duplicate(FileDescriptor descriptor) throws ErrnoException {
            return Os.dup(descriptor);
        }

        public static void close(FileDescriptor descriptor) throws ErrnoException {
            Os.close(descriptor);
        }

        /**
         * whence takes the lseek SEEK_SET, SEEK_CUR or SEEK_END codes, and the call returns the
         * resulting file offset.
         */
        public static long seek(FileDescriptor descriptor, long offset, int whence) throws ErrnoException {
            return Os.lseek(descriptor, offset, whence);
        }
    }
}
