/*
 * Wraps a row-major byte buffer of dataWidth by dataHeight samples and exposes its top-left
 * cropWidth by cropHeight region. The region can be read as one packed array, one row at a time,
 * or as text with four brightness symbols. Rows in data start dataWidth bytes apart, so crop row r
 * always begins at offset r * dataWidth.
 */
package unnamed;

public final class CroppedYuvImage {
    public final int cropHeight;
    public final int cropWidth;
    public final byte[] data;
    public final int dataHeight;
    public final int dataWidth;

    public CroppedYuvImage(byte[] data, int dataWidth, int dataHeight, int cropWidth, int cropHeight) {
        this.cropWidth = cropWidth;
        this.cropHeight = cropHeight;
        // Only the sizes are checked, and the crop is always anchored at offset 0, so no x or y
        // offset is applied anywhere.
        if (cropWidth > dataWidth || cropHeight > dataHeight) {
            throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
        }
        this.data = data;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
    }

    public final byte[] getCroppedData() {
        int dataWidth = this.dataWidth;
        byte[] data = this.data;
        int width = this.cropWidth;
        int height = this.cropHeight;
        // A crop equal to the full size returns the backing array itself, so a caller that writes
        // to the result changes this image.
        if (width == dataWidth && height == this.dataHeight) {
            return data;
        }
        byte[] cropped = new byte[(width * height)];
        // Equal widths make the crop rows contiguous, so one copy of the first width * height
        // bytes is enough.
        if (width == dataWidth) {
            System.arraycopy(data, 0, cropped, 0, cropped.length);
            return cropped;
        }
        // Example: with dataWidth 640 and a 320x2 crop, source bytes 0–319 and 640–959 go to
        // cropped 0–319 and 320–639.
        int sourceOffset = 0;
        for (int row = 0; row < height; row++) {
            System.arraycopy(data, sourceOffset, cropped, row * width, width);
            sourceOffset += dataWidth;
        }
        return cropped;
    }

    public final byte[] getRow(byte[] buffer, int row) {
        if (row >= 0) {
            int height = this.cropHeight;
            if (row < height) {
                int width = this.cropWidth;
                // A null or too-short buffer is replaced, so callers must use the returned array.
                // A longer buffer is reused, and its bytes past width are left untouched.
                if (buffer == null || buffer.length < width) {
                    buffer = new byte[width];
                }
                System.arraycopy(this.data, row * this.dataWidth, buffer, 0, width);
                return buffer;
            }
        }
        throw new IllegalArgumentException(StringFormatter.format(row, "Requested row is outside the image: "));
    }

    @Override
    public final String toString() {
        int width = this.cropWidth;
        byte[] rowBuffer = new byte[width];
        int height = this.cropHeight;
        StringBuilder sb = new StringBuilder((width + 1) * height);
        for (int row = 0; row < height; row++) {
            rowBuffer = getRow(rowBuffer, row);
            for (int x = 0; x < width; x++) {
                // Masking with 255 maps the signed byte onto 0–255; for example, byte -56 becomes
                // 200, which is 192 or more and prints as a space.
                int luminance = rowBuffer[x] & 255;
                sb.append(luminance < 64 ? '#' : luminance < 128 ? '+' : luminance < 192 ? '.' : ' ');
            }
            sb.append('\n');
        }
        return sb.toString();
    }
}
