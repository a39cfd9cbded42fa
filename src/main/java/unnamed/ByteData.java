package unnamed;

/**
 * Byte data with a count.
 */
public final class ByteData {

    /**
     * count is never checked against data.length, and the array is kept as given.
     */
    public final int count;
    public final byte[] data;

    public ByteData(byte[] data, int count) {
        this.count = count;
        this.data = data;
    }
}
