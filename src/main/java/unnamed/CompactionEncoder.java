/*
 * Turns message characters into code-word chars appended to a StringBuilder, using three packing
 * schemes: text packs small per-character values in pairs, numeric converts digit groups to base
 * 900, and bytes are packed six at a time into base 900. EciInput supplies the characters and
 * marks positions that hold an ECI value instead, which appendEci writes in place. encodeText
 * returns the sub-mode it ended in, so a caller can pass it back as shiftIn for the next text run.
 * The reverse lookup tables are filled once in the static block.
 */
package unnamed;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class CompactionEncoder {
    public static final byte[] ALPHA_TABLE = {};
    public static final byte[] PUNCT_TABLE = {};
    /**
     * Reverse lookups from a char value (0 to 127) to its position in ALPHA_TABLE or PUNCT_TABLE;
     * -1 means the char is not in that table.
     */
    public static final byte[] ALPHA_INDEX = new byte[128];
    public static final byte[] PUNCT_INDEX = new byte[128];
    public static final Charset charset = StandardCharsets.ISO_8859_1;

    static {
        // The fill with -1 comes first, so any char the table does not list reads as absent. Only
        // positive table bytes get an index, and if a byte repeats, the later position wins.
        Arrays.fill(ALPHA_INDEX, (byte) -1);

        for (int i = 0; i < ALPHA_TABLE.length; i++) {
            byte b = ALPHA_TABLE[i];

            if (b > 0) {
                ALPHA_INDEX[b] = (byte) i;
            }
        }

        Arrays.fill(PUNCT_INDEX, (byte) -1);

        for (int i = 0; i < PUNCT_TABLE.length; i++) {
            byte b = PUNCT_TABLE[i];

            if (b > 0) {
                PUNCT_INDEX[b] = (byte) i;
            }
        }
    }

    /**
     * Writes one leading code word chosen by len and shiftIn, then the bytes. Each full group of
     * six becomes five base-900 digits, and leftover bytes are written one code word each. padded
     * must hold at least len bytes.
     */
    public static void encodeBytes(byte[] padded, int len, int shiftIn, StringBuilder out) {

        // Latch / shift code words for byte compaction
        if (len == 1 && shiftIn == 0) {
            out.append('\u0391');
        } else if (len % 6 == 0) {
            out.append('\u039c');
        } else {
            out.append('\u0385');
        }

        int idx = 0;
        if (len >= 6) {
            char[] chars = new char[5];
            while (len - idx >= 6) {
                // Six bytes are 48 bits, which fit in a long and in five base-900 digits, since
                // 900^5 is about 5.9e14 and 2^48 about 2.8e14.
                long t = 0;

                for (int i = 0; i < 6; i++) {
                    t <<= 8;
                    t += padded[idx + i] & 0xff;
                }

                // Digits come out least significant first, so they are written reversed. For
                // example, bytes 0,0,0,0,0,1 give t = 1 and chars 1,0,0,0,0, which are output as
                // 0,0,0,0,1.
                for (int i = 0; i < 5; i++) {
                    chars[i] = (char) (t % 900);
                    t /= 900;
                }

                for (int i = chars.length - 1; i >= 0; i--) {
                    out.append(chars[i]);
                }

                idx += 6;
            }
        }

        // Bytes after the last full group, or all of them when len is under six, are written as
        // their unsigned value 0 to 255.
        while (idx < len) {
            out.append((char) (padded[idx] & 0xff));
            idx++;
        }
    }

    /**
     * Splits start..start+count, clipped to ci.length(), at ECI positions: each ECI goes through
     * appendEci and each run between them is byte-encoded. Only a run beginning exactly at start
     * uses the caller's shiftIn; later runs pass 1. For example, count 10 with an ECI at 4 gives
     * bytes 0–3 with shiftIn, the ECI, then bytes 5–9 with 1, and an empty run ends the loop.
     */
    public static void encodeRun(int start, int count, int shiftIn, EciInput ci, StringBuilder output) throws WriterException {
        int end = Math.min(count + start, ci.length());

        int idx = start;
        int begin;
        while (true) {
            // Output ECI at the current position
            if (idx < end && ci.isECI(idx)) {
                appendEci(ci.getECIValue(idx), output);
                idx++;
                continue;
            }

            begin = idx;

            // Consume till next ECI
            while (idx < end && !ci.isECI(idx)) {
                idx++;
            }

            int len = idx - begin;
            if (len <= 0) {
                return;
            }

            byte[] buffer = new byte[len];
            for (int i = begin; i < idx; i++) {
                buffer[i - begin] = (byte) (ci.charAt(i) & 0xff);
            }

            encodeBytes(buffer, buffer.length, begin == start ? shiftIn : 1, output);
        }
    }

    /**
     * Converts end digits starting at start into base 900, 44 digits at a time; end is used as a
     * count, not an end index. A 1 is prefixed to each group so leading zeros survive: 007 becomes
     * 1007 = 1·900 + 107, written as 1 then 107.
     */
    public static void encodeNumeric(EciInput msg, int start, int end, StringBuilder b) {
        StringBuilder temp = new StringBuilder(end / 3 + 1);
        BigInteger num900 = BigInteger.valueOf(900);
        BigInteger zero = BigInteger.valueOf(0);

        for (int i = 0; i < end; i += 44) {
            temp.setLength(0);

            int length = Math.min(44, end - i);
            String part = '1' + msg.subSequence(start + i, start + i + length).toString();

            BigInteger bigint = new BigInteger(part);

            // The do-while writes at least one digit per group, least significant first, which is
            // why temp is reversed below.
            do {
                temp.append((char) bigint.mod(num900).intValue());
                bigint = bigint.divide(num900);
            } while (!bigint.equals(zero));

            // Reverse temp and append to destination
            for (int j = temp.length() - 1; j >= 0; j--) {
                b.append(temp.charAt(j));
            }
        }
    }

    /**
     * Maps each char to values in tmp under the current sub-mode: 0 for A–Z and space, 1 for a–z
     * and space, 2 for ALPHA_INDEX chars, and 3 for PUNCT_INDEX chars. Switch codes are appended
     * before a char. After a switch, i is not advanced, so the same char is handled again in the
     * new mode. ECI positions go straight to out, ahead of the packed text.
     */
    public static int encodeText(int start, int count, int shiftIn, EciInput msg, StringBuilder out) throws WriterException {
        StringBuilder tmp = new StringBuilder(count);
        int lastCharSet = shiftIn;
        int i = 0;

        while (true) {
            int idx = start + i;
            // Process ECI if at ECI location
            if (msg.isECI(idx)) {
                appendEci(msg.getECIValue(idx), out);
                i++;
                continue;
            }

            char c = msg.charAt(idx);

            switch (lastCharSet) {
                case 0 -> {
                    if (isUpperOrSpace(c)) {
                        if (c == ' ') {
                            tmp.append((char) 26);
                        } else {
                            tmp.append((char) (c - 65));
                        }
                    } else if (isLowerOrSpace(c)) {
                        lastCharSet = 1;
                        tmp.append((char) 27);
                        continue;
                    } else if (ALPHA_INDEX[c] != -1) {
                        lastCharSet = 2;
                        tmp.append((char) 28);
                        continue;
                    } else {
                        tmp.append((char) 29);
                        tmp.append((char) PUNCT_INDEX[c]);
                    }
                }

                case 1 -> {
                    if (isLowerOrSpace(c)) {
                        if (c == ' ') {
                            tmp.append((char) 26);
                        } else {
                            tmp.append((char) (c - 97));
                        }
                    } else if (isUpperOrSpace(c)) {
                        // Here 27 is a one-char shift: the uppercase letter follows as c - 65 and
                        // the mode stays 1; in modes 0 and 1, 29 likewise prefixes a single
                        // punctuation char.
                        tmp.append((char) 27);
                        tmp.append((char) (c - 65));
                    } else if (ALPHA_INDEX[c] != -1) {
                        tmp.append((char) 28);
                        lastCharSet = 2;
                        continue;
                    } else {
                        tmp.append((char) 29);
                        tmp.append((char) PUNCT_INDEX[c]);
                    }
                }

                case 2 -> {
                    if (ALPHA_INDEX[c] != -1) {
                        tmp.append((char) ALPHA_INDEX[c]);
                    } else if (isUpperOrSpace(c)) {
                        tmp.append((char) 28);
                        lastCharSet = 0;
                        continue;
                    } else if (isLowerOrSpace(c)) {
                        tmp.append((char) 27);
                        lastCharSet = 1;
                        continue;
                    } else {
                        // Latches into mode 3 with 25 only if the next char is also in
                        // PUNCT_INDEX; a lone punctuation char gets the one-char 29 form instead.
                        int tmpIdxNextChar = idx + 1;
                        if (tmpIdxNextChar < count
                                && !msg.isECI(tmpIdxNextChar)
                                && PUNCT_INDEX[msg.charAt(tmpIdxNextChar)] != -1) {
                            tmp.append((char) 25);
                            lastCharSet = 3;
                            continue;
                        } else {
                            tmp.append((char) 29);
                            tmp.append((char) PUNCT_INDEX[c]);
                        }
                    }
                }
                default -> {
                    if (PUNCT_INDEX[c] != -1) {
                        tmp.append((char) PUNCT_INDEX[c]);
                    } else {
                        // In mode 3, a char with no PUNCT_INDEX entry emits 29, returns to mode 0
                        // and is handled there.
                        tmp.append((char) 29);
                        lastCharSet = 0;
                        continue;
                    }
                }
            }

            i++;
            if (i >= count) {
                break;
            }
        }

        // Output
        int tmpLen = tmp.length();
        char prev = 0;

        // Packs values in pairs as first·30 + second; for example, A, B in mode 0 give 0 and 1,
        // written as 1.
        for (int index = 0; index < tmpLen; index++) {
            if (index % 2 != 0) {
                char current = tmp.charAt(index);
                prev = (char) (prev * 30 + current);
                out.append(prev);
            } else {
                prev = tmp.charAt(index);
            }
        }

        // An odd count pads the last value with 29: A, B, C gives 1 and then 2·30 + 29 = 89.
        if (tmpLen % 2 != 0) {
            out.append((char) (prev * 30 + 29));
        }

        return lastCharSet;
    }

    /**
     * Writes an ECI as a marker code word plus one or two value code words. Below 900 the value is
     * written directly; up to 810899 it is written as quotient minus one and then the remainder,
     * so 1800 gives 1 and 0. From 811800 up, WriterException is raised.
     */
    public static void appendEci(int eci, StringBuilder output) throws WriterException {

        if (eci >= 0 && eci < 900) {
            output.append('\u039f');
            output.append((char) eci);
        } else if (eci < 810900) {
            output.append('\u039e');
            output.append((char) (eci / 900 - 1));
            output.append((char) (eci % 900));
        } else if (eci < 811800) {
            output.append('\u039d');
            output.append((char) (810900 - eci));
        } else {
            throw new WriterException(StringFormatter.format(eci, "ECI number not in valid range from 0..811799, but was "));
        }
    }

    public static boolean isLowerOrSpace(char c) {
        return c == ' ' || c >= 'a' && c <= 'z';
    }

    public static boolean isUpperOrSpace(char c) {
        return c == ' ' || c >= 'A' && c <= 'Z';
    }

    /**
     * EciInput over a plain String with no ECI positions; str must be set before any method is
     * called.
     */
    public static final class StringInput implements EciInput {
        public String str;

        @Override
        public final int length() {
            return str.length();
        }

        @Override
        public final char charAt(int index) {
            return str.charAt(index);
        }

        @Override
        public final boolean isECI(int index) {
            return false;
        }

        @Override
        public final int getECIValue(int index) {
            return -1;
        }

        @Override
        public final CharSequence subSequence(int start, int end) {
            return str.subSequence(start, end);
        }

        @Override
        public final String toString() {
            return this.str;
        }
    }
}
