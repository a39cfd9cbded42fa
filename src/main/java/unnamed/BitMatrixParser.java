/*
 * Reads version and format metadata from a square bit matrix and removes the data mask. The
 * constructor rejects unsuitable sizes, and readFormatInformation and readVersion cache their
 * results in fields. applyMask does nothing until the format information has been read. The
 * mirrored flag swaps the two coordinates in every readBit call, so it must be set before reading.
 */
package unnamed;

public final class BitMatrixParser {
    public Version version;
    public FormatInformation formatInformation;
    public boolean mirrored;
    public final BitMatrix matrix;

    /**
     * Accepts only dimensions of 21 or more that leave remainder 1 when divided by 4, such as 21,
     * 25 or 29; 23 fails the (i & 3) != 1 test.
     */
    public BitMatrixParser(BitMatrix bitMatrix) throws FormatException {
        int i = bitMatrix.dimension;
        if (i < 21 || (i & 3) != 1) {
            throw FormatException.create();
        } else {
            this.matrix = bitMatrix;
        }
    }

    /**
     * Shifts the accumulator left and sets the new low bit when the module at (i, i2) is set, or
     * at (i2, i) when mirrored; accumulator 0b10 with a set module gives 0b101.
     */
    public final int readBit(int i, int i2, int i3) {
        return (this.mirrored ? this.matrix.get(i2, i) : this.matrix.get(i, i2)) ? (i3 << 1) | 1 : i3 << 1;
    }

    public final void applyMask() {
        if (this.formatInformation != null) {
            // The decoded dataMask value indexes DataMask.values(), so it must lie within that
            // enum's range.
            DataMask dataMask = DataMask.values()[this.formatInformation.dataMask];
            BitMatrix bitMatrix = this.matrix;
            int i = bitMatrix.dimension;
            for (int i2 = 0; i2 < i; i2++) {
                for (int i3 = 0; i3 < i; i3++) {
                    if (dataMask.isMasked(i2, i3)) {
                        // flip receives the coordinates in the opposite order from isMasked.
                        bitMatrix.flip(i3, i2);
                    }
                }
            }
        }
    }

    public final FormatInformation readFormatInformation() throws FormatException {
        FormatInformation formatInformation2 = this.formatInformation;
        if (formatInformation2 != null) {
            return formatInformation2;
        }
        int i = 0;
        int i2 = 0;
        // The first copy has 15 bits: six reads at (0..5, 8), then (7, 8), (8, 8) and (8, 7), then
        // six at (8, 5 down to 0).
        for (int i3 = 0; i3 < 6; i3++) {
            i2 = readBit(i3, 8, i2);
        }
        int readBit2 = readBit(8, 7, readBit(8, 8, readBit(7, 8, i2)));
        for (int i4 = 5; i4 >= 0; i4--) {
            readBit2 = readBit(8, i4, readBit2);
        }
        // The second copy also has 15 bits: seven reads at (8, d-1 down to d-7) and eight at (d-8
        // up to d-1, 8), where d is the dimension.
        int i5 = this.matrix.dimension;
        for (int i6 = i5 - 1; i6 >= i5 - 7; i6--) {
            i = readBit(8, i6, i);
        }
        for (int i7 = i5 - 8; i7 < i5; i7++) {
            i = readBit(i7, 8, i);
        }
        // The first decode that succeeds is cached; if both attempts return null, FormatException
        // is thrown.
        FormatInformation decode = FormatInformation.decode(readBit2, i);
        if (decode != null) {
            this.formatInformation = decode;
        } else {
            // Retry with the format mask removed.
            FormatInformation decode2 = FormatInformation.decode(readBit2 ^ 21522, i ^ 21522);
            this.formatInformation = decode2;
            if (decode2 == null) {
                throw FormatException.create();
            }
        }
        return this.formatInformation;
    }

    public final Version readVersion() throws FormatException {
        Version version3 = this.version;
        if (version3 != null) {
            return version3;
        }
        int i = this.matrix.dimension;
        // The version follows from the size as (d - 17) / 4, so 21 gives 1 and 45 gives 7.
        // Versions up to 6 come from size alone and are returned without being cached.
        int i2 = (i - 17) / 4;
        if (i2 <= 6) {
            return Version.forNumber(i2);
        }
        int i3 = i - 11;
        int i4 = 0;
        int i5 = 0;
        // Otherwise 18 bits are read from a 6 by 3 block: the second coordinate runs from 5 down
        // to 0 and the first from d-9 down to d-11. The result is kept only if it decodes and
        // number * 4 equals d - 17.
        for (int i6 = 5; i6 >= 0; i6--) {
            for (int i7 = i - 9; i7 >= i3; i7--) {
                i5 = readBit(i7, i6, i5);
            }
        }
        Version decode = Version.decode(i5);
        if (decode == null || decode.number * 4 != i - 17) {
            // The fallback reads the same block with coordinates swapped; if that read also fails
            // to decode or disagrees with the size, FormatException is thrown.
            for (int i8 = 5; i8 >= 0; i8--) {
                int i9 = i - 9;
                while (i9 >= i3) {
                    i4 = readBit(i8, i9, i4);
                    i9--;
                }
            }
            Version decode2 = Version.decode(i4);
            if (decode2 == null || decode2.number * 4 != i - 17) {
                throw FormatException.create();
            }
            this.version = decode2;
            return decode2;
        }
        this.version = decode;
        return this.version;
    }
}
