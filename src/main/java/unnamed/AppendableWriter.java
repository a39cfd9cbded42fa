package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.Objects;

/**
 * Writer that forwards every write to an Appendable. close and flush do nothing, so the target
 * stays open and is owned by the caller.
 */
public final class AppendableWriter extends Writer {

    public final Appendable appendable;
    public final CharArraySequence buffer = new CharArraySequence();

    public AppendableWriter(Appendable appendable) {
        this.appendable = appendable;
    }

    /**
     * Reusable CharSequence view over a char array, so write(char[]...) can forward without
     * copying. toString caches its String until chars is replaced.
     */
    public static final class CharArraySequence implements CharSequence {

        public char[] chars;
        public String bufferString;

        @Override // java.lang.CharSequence
        public final char charAt(int i) {
            return this.chars[i];
        }

        @Override // java.lang.CharSequence
        public final int length() {
            // Reports the whole array; the written range is passed separately to append.
            return this.chars.length;
        }

        @Override // java.lang.CharSequence
        public final CharSequence subSequence(int i, int i2) {
            return new String(this.chars, i, i2 - i);
        }

        @Override // java.lang.Object
        public final String toString() {
            String str = this.bufferString;
            if (str == null) {
                this.bufferString = new String(this.chars);
                return this.bufferString;
            }
            return str;
        }
    }

    @Override // java.io.Writer, java.lang.Appendable
    public final Writer append(CharSequence charSequence) throws IOException {
        this.appendable.append(charSequence);
        return this;
    }

    @Override // java.io.Writer, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
    }

    @Override // java.io.Writer, java.io.Flushable
    public final void flush() {
    }

    @Override // java.io.Writer
    public final void write(int i) throws IOException {
        // Keeps only the low 16 bits, as the Writer contract specifies.
        this.appendable.append((char) i);
    }

    @Override // java.io.Writer, java.lang.Appendable
    public final Writer append(CharSequence charSequence, int i, int i2) throws IOException {
        this.appendable.append(charSequence, i, i2);
        return this;
    }

    @Override // java.io.Writer
    public final void write(char[] cbuf, int i, int i2) throws IOException {
        CharArraySequence charArraySequence = this.buffer;
        charArraySequence.chars = cbuf;
        // chars now points at a new array, so the cached string would be stale.
        charArraySequence.bufferString = null;
        // Writer passes (offset, length) but Appendable takes (start, end). For example, offset 2
        // and length 3 become 2..5.
        this.appendable.append(charArraySequence, i, i2 + i);
    }

    @Override // java.io.Writer
    public final void write(String cbuf, int i, int i2) throws IOException {
        Objects.requireNonNull(cbuf);
        this.appendable.append(cbuf, i, i2 + i);
    }
}
