/*
 * Holds the working state of a Data Matrix encoding pass: the message as ISO-8859-1 characters,
 * the read position, the codewords written so far and the symbol chosen to fit them. Encoders read
 * with getCurrentChar and hasMoreCharacters, append with writeCodeword, and call updateSymbolInfo
 * as the codeword count grows.
 */
package unnamed;

import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.nio.charset.StandardCharsets;

public final class DataMatrixEncoderContext {
    public final String msg;
    public SymbolShapeHint shapeHint;
    public SymbolDimension minSize;
    public SymbolDimension maxSize;
    public final StringBuilder codewords;
    public int pos;
    public int newEncoding;
    public DataMatrixSymbolInfo symbolInfo;
    public int skipAtEnd;

    public DataMatrixEncoderContext(String str) {
        int i;
        byte[] bytes = str.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder sb = new StringBuilder(bytes.length);
        int length = bytes.length;
        i = 0;
        while (i < length) {
            char bits = (char) (bytes[i] & 0xFF);
            // getBytes replaces an unmappable character with '?'. A '?' byte for an input
            // character that is not '?' therefore means the message cannot be encoded. Example:
            // "é" passes as 0xE9, while "€" throws.
            if (bits == '?' && str.charAt(i) != '?') {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
            sb.append(bits);
            i++;
        }
        this.msg = sb.toString();
        this.shapeHint = SymbolShapeHint.FORCE_NONE;
        this.codewords = new StringBuilder(str.length());
        this.newEncoding = -1;
    }

    public final char getCurrentChar() {
        return this.msg.charAt(this.pos);
    }

    public final boolean hasMoreCharacters() {
        int length = this.msg.length();
        int i = this.pos;
        // skipAtEnd trims the tail. With 10 characters and skipAtEnd 2, reading stops at position
        // 8.
        if (i < length - this.skipAtEnd) {
            return true;
        }
        return false;
    }

    public final void updateSymbolInfo(int i) {
        // A new symbol is looked up only when none has been chosen yet or the requested count
        // exceeds the current capacity.
        if (this.symbolInfo != null) {
            if (i <= this.symbolInfo.capacity) {
                return;
            }
        }
        this.symbolInfo = DataMatrixSymbolInfo.lookup(i, this.shapeHint, this.minSize, this.maxSize);
    }

    public final void writeCodeword(char c) {
        this.codewords.append(c);
    }
}
