package unnamed;

import java.nio.ByteBuffer;

/**
 * type 0 wraps a byte array as a ByteBuffer; any other type gives the text of an okhttp URL.
 */
public final class BodyConverter implements Converter {
    public final int type;

    public BodyConverter(int type) {
        this.type = type;
    }

    @Override
    public final Object convert(Object value, ImageOptions options) {
        switch (this.type) {
            case 0:
                return ByteBuffer.wrap((byte[]) value);
            default:
                return ((okhttp3.HttpUrl) value).toString();
        }
    }
}
