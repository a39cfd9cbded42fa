/*
 * Helpers for a segmented byte buffer: a fixed table of lowercase hex digit bytes, reading one
 * UTF-8 line up to a known newline position, and matching the buffer's leading bytes against a
 * precompiled option trie. Both readers work on a Buffer2 whose segments form a circular linked
 * list starting at head. Reaching head again marks the end of the data. readUtf8Line consumes what
 * it returns plus the line terminator. select only reads bytes and never consumes them.
 */
package unnamed;

import java.io.EOFException;
import kotlin.jvm.internal.Intrinsics;

public final class BufferUtilsKt {
    /**
     * Sixteen ASCII bytes indexed by nibble value, so HEX_DIGITS[10] is the byte for 'a'.
     */
    public static final byte[] HEX_DIGITS;

    static {
        // Encoding is done once in the static initializer, so every caller shares the same array.
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        HEX_DIGITS = bytes;
    }

    // Reads the text before the newline at the given index, also consuming a preceding carriage return.
    public static final String readUtf8Line(Buffer2 $this$readUtf8Line, long newline) throws EOFException {
        Intrinsics.checkNotNullParameter($this$readUtf8Line, "<this>");
        String result;
        // A newline at index 0 has no preceding byte, so the carriage-return check only runs when
        // at least one byte comes before it.
        if (newline > 0L) {
            long beforeNewline = newline - 1L;
            // For "ab\r\n" the newline is at 3 and index 2 holds 13 (CR). The string is read for 2
            // bytes ("ab") and then 2 bytes are skipped, removing both CR and LF.
            if ($this$readUtf8Line.getByte(beforeNewline) == 13) {
                result = $this$readUtf8Line.readString(beforeNewline, Charsets.UTF_8);
                $this$readUtf8Line.skip(2L);
                return result;
            }
        }
        // Plain LF ending: reading newline bytes stops just before the LF, and skipping 1 byte
        // removes it.
        result = $this$readUtf8Line.readString(newline, Charsets.UTF_8);
        $this$readUtf8Line.skip(1L);
        return result;
    }

    // Walks the options trie over the buffer's segments; returns the matched option index,
    // -1 when nothing matches, or -2 when the data ran out and truncated matches are selected.
    public static final int select(Buffer2 $this$select, Options options, boolean selectTruncated) {
        Intrinsics.checkNotNullParameter($this$select, "<this>");
        Intrinsics.checkNotNullParameter(options, "options");
        Segment head = $this$select.head;
        // Result used when the input ends in the middle of a match and the caller asked for
        // truncated matches.
        int truncated = -2;
        if (head == null) {
            // An empty buffer has no head segment. It yields -2 or -1 without looking at the trie.
            return !selectTruncated ? -1 : truncated;
        }
        int pos = head.pos;
        int limit = head.limit;
        byte[] data = head.data;
        Segment s = head;
        // Index of the longest option fully matched so far. Each trie node can record one, and a
        // later mismatch falls back to it.
        int prefixIndex = -1;
        int triePos = 0;
        navigateTrie:
        while (true) {
            // Every trie node starts with two ints: a scan/select code and the option index
            // completed at this node, or -1.
            int prefixPos = triePos + 1;
            int[] trie = options.trie;
            int scanOrSelect = trie[triePos];
            triePos += 2;
            int possiblePrefixIndex = trie[prefixPos];
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            // A null segment means the data was used up on the previous step. Control leaves the
            // loop after the node's prefix index has been recorded.
            if (s == null) {
                break;
            }
            int nextStep;
            int nextPos;
            if (scanOrSelect < 0) {
                // Scan: a run of bytes that must all match.
                int trieLimit = scanOrSelect * -1 + triePos;
                while (true) {
                    nextPos = pos + 1;
                    int byteToMatch = data[pos] & 0xff;
                    int nextTriePos = triePos + 1;
                    // Any byte that differs ends the scan, and the longest prefix already matched
                    // is returned.
                    if (byteToMatch != trie[triePos]) {
                        return prefixIndex;
                    }
                    boolean scanComplete = nextTriePos == trieLimit;
                    // When the current segment runs out, reading moves to the next segment so a
                    // match can span segment boundaries.
                    if (nextPos == limit) {
                        Intrinsics.checkNotNull(s);
                        s = s.next;
                        Intrinsics.checkNotNull(s);
                        nextPos = s.pos;
                        limit = s.limit;
                        data = s.data;
                        // Wrapping back to head means the buffer has no more bytes. An unfinished
                        // scan is a truncated match, while a finished one still takes its next
                        // step with s set to null.
                        if (s == head) {
                            if (!scanComplete) {
                                break navigateTrie;
                            }
                            s = null;
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[nextTriePos];
                        break;
                    }
                    pos = nextPos;
                    triePos = nextTriePos;
                }
            } else {
                // Select: pick the branch whose byte matches the next byte.
                nextPos = pos + 1;
                int byteToMatch = data[pos] & 0xff;
                // A non-negative code n means n candidate bytes follow, each with its next step n
                // slots later. For n = 2 at position 0, the bytes are at trie[2] and trie[3] and
                // their steps at trie[4] and trie[5].
                int selectLimit = triePos + scanOrSelect;
                while (true) {
                    // None of the candidate bytes matched the input byte, so the last completed
                    // prefix is the result.
                    if (triePos == selectLimit) {
                        return prefixIndex;
                    }
                    if (byteToMatch == trie[triePos]) {
                        nextStep = trie[triePos + scanOrSelect];
                        if (nextPos == limit) {
                            s = s.next;
                            Intrinsics.checkNotNull(s);
                            nextPos = s.pos;
                            limit = s.limit;
                            data = s.data;
                            // The chosen byte was the last one in the buffer. Clearing s makes the
                            // next node record its prefix and then stop.
                            if (s == head) {
                                s = null;
                            }
                        }
                        break;
                    }
                    triePos++;
                }
            }
            // A non-negative step is a final option index. A negative step is the trie position of
            // the next node, negated.
            if (nextStep >= 0) {
                return nextStep;
            }
            triePos = -nextStep;
            pos = nextPos;
        }
        // When the input ends partway through a match, -2 tells the caller more bytes could
        // complete it. Otherwise the longest full prefix, or -1, is returned.
        if (selectTruncated) {
            return -2;
        }
        return prefixIndex;
    }
}
