/*
 * Writes a run of bytes from a shared array, bytes[start] through bytes[start+length-1], into a
 * bit buffer as one link in a chain of encoding tokens, each byte preceded by the length header it
 * needs.
 */
package unnamed;

public final class ByteRangeEncoder extends EncodingToken {
    public final int length;
    public final int start;

    public ByteRangeEncoder(EncodingToken previous, int start, int length) {
        super(previous);
        this.start = start;
        this.length = length;
    }

    @Override
    public final void writeTo(BitBuffer bits, byte[] bytes) {
        int i = 0;
        while(true) {
            int count = this.length;
            if(i >= count) {
                break;
            }
            // Length header at the start, and again at 31 for runs of 32..62 bytes
            if(i == 0 || i == 0x1F && count <= 62) {
                bits.writeBits(0x1F, 5);
                if(count > 62) {
                    bits.writeBits(count - 0x1F, 16);
                }
                else if(i == 0) {
                    bits.writeBits(Math.min(count, 0x1F), 5);
                }
                else {
                    bits.writeBits(count - 0x1F, 5);
                }
            }
            // Each byte goes out as 8 bits, read at an index offset by start.
            bits.writeBits(bytes[this.start + i], 8);
            ++i;
        }
    }

    @Override
    public final String toString() {
        // The range is inclusive, so start 3 with length 4 prints <3::6>.
        return ("<" + this.start + "::" + (this.start + this.length - 1)) + ">";
    }
}

;
