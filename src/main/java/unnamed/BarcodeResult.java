/*
 * Holds decoded barcode text and its points, plus an optional metadata map that exists only after
 * something is put into it.
 */
package unnamed;

import com.google.zxing.ResultMetadataType;

import java.util.EnumMap;

public final class BarcodeResult {
    public final String text;
    public final FloatPoint[] points;
    public EnumMap metadata;

    public BarcodeResult(String text, FloatPoint[] points) {
        System.currentTimeMillis();
        this.text = text;
        this.points = points;
        this.metadata = null;
    }

    public final void putMetadata(ResultMetadataType type, Object value) {
        // The map is created on first use; a later put with the same type replaces the earlier
        // value.
        if (this.metadata == null) {
            this.metadata = new EnumMap(ResultMetadataType.class);
        }
        this.metadata.put(type, value);
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
