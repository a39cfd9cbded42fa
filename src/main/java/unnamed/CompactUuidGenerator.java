package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class CompactUuidGenerator {
    public static final byte UUID_VERSION_BITS = Byte.parseByte("01110000", 2);
    public static final byte UUID_VERSION_MASK = Byte.parseByte("00001111", 2);

    public static String generateId() {
        UUID randomUUID = UUID.randomUUID();
        // One byte more than a UUID's 16, to hold a copy of the first byte.
        ByteBuffer wrap = ByteBuffer.wrap(new byte[17]);
        wrap.putLong(randomUUID.getMostSignificantBits());
        wrap.putLong(randomUUID.getLeastSignificantBits());
        byte[] array = wrap.array();
        // The original first byte is moved to the spare last byte before its high bits are overwritten.
        array[array.length - 1] = array[0];
        // Keeps the low four bits of the first byte and forces its high bits to 0111.
        array[0] = (byte) (((byte) (array[0] & UUID_VERSION_MASK)) | UUID_VERSION_BITS);
        // URL-safe, no padding, no wrap: 17 bytes give 23 characters, cut to 22.
        return new String(Base64.encode(array, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP), Charset.defaultCharset()).substring(0, 22);
    }
}
