/*
 * Wraps a long whose 64 bits are read as an unsigned value. Ordering and printing treat it as
 * unsigned, while equality and hashing use the raw bits.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedLong implements Comparable {

    public final long value;

    public UnsignedLong(long value) {
        this.value = value;
    }

    public final int compareTo(Object other) {
        long otherValue = ((UnsignedLong)other).value;
        // Flipping the sign bit maps unsigned order onto signed order: -1, the largest unsigned
        // value, becomes Long.MAX_VALUE and so compares above 1.
        long left = this.value ^ Long.MIN_VALUE;
        long right = otherValue ^ Long.MIN_VALUE;
        byte result;
        if (left < right) {
            result = -1;
        } else if (left == right) {
            result = 0;
        } else {
            result = 1;
        }

        return result;
    }

    public boolean equals(Object other) {
        boolean isUnsignedLong = other instanceof UnsignedLong;
        boolean equal = false;
        if (!isUnsignedLong) {
            return false;
        } else {
            long otherValue = ((UnsignedLong)other).value;
            if (this.value == otherValue) {
                equal = true;
            }

            return equal;
        }
    }

    public int hashCode() {
        return Long.hashCode(this.value);
    }

    public String toString() {
        long value = this.value;
        String text;
        if (value >= 0L) {
            kotlin.text.a.a(10);
            String digits = Long.toString(value, 10);
            Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
            text = digits;
        } else {
            // Unsigned division by 10 via a shifted signed division.
            long quotient = (value >>> 1) / 10L << 1;
            // For -1 (18446744073709551615) the estimate is 1844674407370955160 with remainder 15.
            // The estimate is at most one too small, so one step corrects it to quotient
            // 1844674407370955161 and digit 5.
            long remainder = value - quotient * (long)10;
            if (remainder >= 10L) {
                remainder -= 10L;
                ++quotient;
            }

            // The quotient always fits in a non-negative long, so its signed text followed by the
            // single remainder digit spells the full unsigned number.
            StringBuilder builder = new StringBuilder();
            kotlin.text.a.a(10);
            String digits = Long.toString(quotient, 10);
            Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
            builder.append(digits);
            kotlin.text.a.a(10);
            digits = Long.toString(remainder, 10);
            Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
            builder.append(digits);
            text = builder.toString();
        }

        return text;
    }

    public static final UnsignedLong of(long value) {
        return new UnsignedLong(value);
    }
}
