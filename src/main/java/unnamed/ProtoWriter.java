/*
 * Closeable sink for values addressed by an index. writeBytes takes the value before the index,
 * unlike the other methods.
 */
package unnamed;

import java.io.Closeable;

public interface ProtoWriter extends Closeable {
    void writeBytes(byte[] value, int index);

    void writeDouble(int index, double value);

    void writeLong(int index, long value);

    void writeNull(int index);

    void writeString(int index, String value);
}
