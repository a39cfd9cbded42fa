/*
 * FINGERPRINT is the single shared instance, built with arity 1 and a fingerprint(String) long
 * signature that go to the base class. invoke takes one String and returns a boxed long. The
 * result follows one of seven paths chosen by UTF-8 byte length: 0, 1–3, 4–7, 8–16, 17–32, 33–64
 * and above 64. Each path reads fixed words from the head and tail of the byte array through
 * readLong or readInt, then mixes them with multiplies, rotations and mixHash.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/** Function reference that computes a 64-bit fingerprint of a string's UTF-8 bytes. */
public final class StringFingerprint64 extends GeofenceRequestBase implements ValueCallback3 {
    public static final StringFingerprint64 FINGERPRINT = new StringFingerprint64(1, FingerprintUtils.class, "fingerprint", "fingerprint(Ljava/lang/String;)J", 0);

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument fails here with ClassCastException.
        String str = (String) obj;
        Preconditions3.checkNotNullParameter(str, "p0");
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        int length = bytes.length;
        // An empty string returns this starting value unchanged, because no branch below assigns
        // hash when length is 0.
        long hash = -7286425919675154353L;
        if (length <= 32) {
            if (length <= 16) {
                if (length >= 8) {
                    // 8–16 bytes: the first and last eight bytes, which overlap under 16. Example:
                    // length 10 reads bytes 0–7 and 2–9.
                    long mul = length * 2L + -7286425919675154353L;
                    long first = FingerprintUtils.readLong(bytes, 0) + -7286425919675154353L;
                    long last = FingerprintUtils.readLong(bytes, length - 8);
                    hash = FingerprintUtils.mixHash(Long.rotateRight(last, 37) * mul + first, (Long.rotateRight(first, 25) + last) * mul, mul);
                } else if (length >= 4) {
                    // 4–7 bytes: the first and last four-byte words, masked to unsigned,
                    // overlapping below 8. Example: length 5 reads bytes 0–3 and 1–4.
                    hash = FingerprintUtils.mixHash(length + ((FingerprintUtils.readInt(bytes, 0) & 0xffffffffL) << 3), FingerprintUtils.readInt(bytes, length - 4) & 0xffffffffL,
                            length * 2 + -7286425919675154353L);
                } else if (length > 0) {
                    // 1–3 bytes: the first byte, the byte at index length>>1 and the last byte,
                    // each masked to unsigned. With length 1, all three are byte 0.
                    byte firstByte = bytes[0];
                    byte middleByte = bytes[length >> 1];
                    long mixed = (length + ((bytes[length - 1] & 0xff) << 2)) * -4348849565147123417L
                            ^ ((firstByte & 0xff) + ((middleByte & 0xff) << 8)) * -7286425919675154353L;
                    hash = -7286425919675154353L * (mixed ^ mixed >>> 47);
                }
            } else {
                // 17–32 bytes: two words from the head (0 and 8) and two from the tail. Example:
                // length 20 reads offsets 0, 8, 12 and 4.
                long mul = length * 2L + -7286425919675154353L;
                long first = FingerprintUtils.readLong(bytes, 0) * -5435081209227447693L;
                long second = FingerprintUtils.readLong(bytes, 8);
                long last = FingerprintUtils.readLong(bytes, length - 8) * mul;
                long secondLast = FingerprintUtils.readLong(bytes, length - 16) * -7286425919675154353L;
                long rotated = Long.rotateRight(first + second, 43);
                hash = FingerprintUtils.mixHash(Long.rotateRight(last, 30) + rotated + secondLast,
                        Long.rotateRight(second + -7286425919675154353L, 18) + first + last, mul);
            }
        } else {
            // Above 64 bytes, 64-byte blocks are processed with scalars x, y and z plus two-word
            // arrays v and w. mixWords overwrites those arrays in place.
            if (length > 64) {
                long seed = 81;
                long y = seed * -5435081209227447693L + 113L;
                long zSeed = y * -7286425919675154353L + 113L;
                long z = (zSeed ^ zSeed >>> 47) * -7286425919675154353L;
                long[] v = new long[2];
                long[] w = new long[2];
                long x = FingerprintUtils.readLong(bytes, 0) + seed * -7286425919675154353L;
                int lastIndex = length - 1;
                // end is lastIndex rounded down to a multiple of 64, and lastStart..lastEnd spans
                // the final 64 bytes. Example: length 100 gives lastIndex 99, end 64, tailLength
                // 35, lastEnd 99 and lastStart 36, so the final round rereads bytes 36–63.
                int end = lastIndex / 64 * 64;
                int tailLength = lastIndex & 0x3f;
                int lastEnd = end + tailLength;
                int lastStart = lastEnd - 63;
                int offset = 0;
                // Any length above 64 makes end at least 64, so at least one block is processed
                // before offset reaches end.
                while (true) {
                    long sumX = x + y + v[0];
                    long rotatedX = Long.rotateRight(FingerprintUtils.readLong(bytes, offset + 8) + sumX, 37) * -5435081209227447693L;
                    long sumY = y + v[1];
                    long rotatedY = Long.rotateRight(FingerprintUtils.readLong(bytes, offset + 48) + sumY, 42) * -5435081209227447693L;
                    long mixedX = rotatedX ^ w[1];
                    long firstV = v[0];
                    y = FingerprintUtils.readLong(bytes, offset + 40) + firstV + rotatedY;
                    x = Long.rotateRight(z + w[0], 33) * -5435081209227447693L;
                    FingerprintUtils.mixWords(bytes, offset, v[1] * -5435081209227447693L, mixedX + w[0], v);
                    FingerprintUtils.mixWords(bytes, offset + 32, x + w[1], FingerprintUtils.readLong(bytes, offset + 16) + y, w);
                    offset += 64;
                    if (offset == end) {
                        // Final round over the last 64 bytes.
                        long mul = -5435081209227447693L + ((mixedX & 0xffL) << 1);
                        // tailLength is folded into w[0], that sum is added into v[0], and then
                        // v[0] is added back into w[0]. Each step uses the value just updated, so
                        // the order matters.
                        long firstW = w[0] += (long) tailLength;
                        long sumV = v[0] += firstW;
                        w[0] += sumV;
                        long tailSumX = x + y + v[0];
                        long tailRotatedX = Long.rotateRight(FingerprintUtils.readLong(bytes, lastEnd - 55) + tailSumX, 37) * mul;
                        long tailSumY = y + v[1];
                        long tailRotatedY = Long.rotateRight(FingerprintUtils.readLong(bytes, lastEnd - 15) + tailSumY, 42) * mul;
                        long tailMixedX = tailRotatedX ^ w[1] * 9L;
                        long scaledV = v[0] * 9L;
                        long tailY = FingerprintUtils.readLong(bytes, lastEnd - 23) + scaledV + tailRotatedY;
                        long tailZ = Long.rotateRight(mixedX + w[0], 33) * mul;
                        FingerprintUtils.mixWords(bytes, lastStart, v[1] * mul, tailMixedX + w[0], v);
                        FingerprintUtils.mixWords(bytes, lastEnd - 31, tailZ + w[1], FingerprintUtils.readLong(bytes, lastEnd - 47) + tailY, w);
                        hash = FingerprintUtils.mixHash((tailY ^ tailY >>> 47) * -4348849565147123417L + FingerprintUtils.mixHash(v[0], w[0], mul) + tailMixedX,
                                FingerprintUtils.mixHash(v[1], w[1], mul) + tailZ, mul);
                        return hash;
                    }
                    // mixedX feeds the next block as z.
                    z = mixedX;
                }
            }
            // 33–64 bytes: first repeats the 17–32 mix over the first and last 16 bytes, giving
            // headHash. It then mixes in bytes 16–31 and the 16 bytes that end 16 before the end,
            // both combined with headSum and headHash. Example: length 40 rereads bytes 8–23.
            long mul = length * 2L + -7286425919675154353L;
            long first = FingerprintUtils.readLong(bytes, 0) * -7286425919675154353L;
            long second = FingerprintUtils.readLong(bytes, 8);
            long last = FingerprintUtils.readLong(bytes, length - 8) * mul;
            long secondLast = FingerprintUtils.readLong(bytes, length - 16) * -7286425919675154353L;
            long rotated = Long.rotateRight(first + second, 43);
            long headSum = Long.rotateRight(last, 30) + rotated + secondLast;
            long headHash = FingerprintUtils.mixHash(headSum, Long.rotateRight(second + -7286425919675154353L, 18) + first + last, mul);
            long third = FingerprintUtils.readLong(bytes, 16) * mul;
            long fourth = FingerprintUtils.readLong(bytes, 24);
            long thirdLast = (FingerprintUtils.readLong(bytes, length - 32) + headSum) * mul;
            long fourthLast = (FingerprintUtils.readLong(bytes, length - 24) + headHash) * mul;
            long rotatedMiddle = Long.rotateRight(third + fourth, 43);
            hash = FingerprintUtils.mixHash(Long.rotateRight(thirdLast, 30) + rotatedMiddle + fourthLast,
                    Long.rotateRight(fourth + first, 18) + third + thirdLast, mul);
        }
        return hash;
    }

    /**
     * All arguments pass unchanged to the base class.
     */
    public StringFingerprint64(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
