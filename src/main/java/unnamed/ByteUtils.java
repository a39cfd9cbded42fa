/*
 * Holds a shared zero-length byte array and two small interfaces: one for enum values carrying an
 * integer number, one for looking such a value up by its number.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteUtils {
    public static final byte[] EMPTY_BYTES = new byte[0];

    static {
        ByteBuffer.wrap(EMPTY_BYTES);
    }

    public interface EnumLiteMap<T extends EnumLite> {
        public T findValueByNumber(int number);
    }

    public static interface EnumLite {
        public int getNumber();
    }
}
