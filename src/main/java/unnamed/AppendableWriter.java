/*
 * Adapts any Appendable to the Writer API by forwarding each write or append to it at once, with
 * no buffer of its own, so flush and close have nothing to do. Character-array writes go through
 * one reusable CharSequence view over the caller's array, so the array is not copied into a String
 * first. That view is one per writer and is rewritten on every array write, so concurrent array
 * writes on one writer would replace each other's array.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.Objects;

public final class AppendableWriter extends Writer {

    public final Appendable appendable;
    public final CharArraySequence buffer = new CharArraySequence();

    public AppendableWriter(Appendable appendable) {
        this.appendable = appendable;
    }

    /**
     * Wraps a char array without copying it; length spans the whole array, so callers must pass
     * explicit start and end bounds.
     */
    public static final class CharArraySequence implements CharSequence {

        public char[] chars;
        /**
         * Cached toString result; it must be cleared whenever chars is replaced, or toString
         * returns the text of the previous array.
         */
        public String bufferString;

        @Override // java.lang.CharSequence
        public final char charAt(int index) {
            return this.chars[index];
        }

        @Override // java.lang.CharSequence
        public final int length() {
            return this.chars.length;
        }

        @Override // java.lang.CharSequence
        public final CharSequence subSequence(int start, int end) {
            // Copies the range into a new String, so the result does not follow later changes to
            // the array.
            return new String(this.chars, start, end - start);
        }

        @Override // java.lang.Object
        public final String toString() {
            String cached = this.bufferString;
            if (cached == null) {
                this.bufferString = new String(this.chars);
                return this.bufferString;
            }
            return cached;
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
    public final void write(int c) throws IOException {
        // The char cast keeps only the low 16 bits of c, which matches Writer's contract for
        // write(int).
        this.appendable.append((char) c);
    }

    @Override // java.io.Writer, java.lang.Appendable
    public final Writer append(CharSequence csq, int start, int end) throws IOException {
        this.appendable.append(csq, start, end);
        return this;
    }

    @Override // java.io.Writer
    public final void write(char[] cbuf, int off, int len) throws IOException {
        CharArraySequence charArraySequence = this.buffer;
        charArraySequence.chars = cbuf;
        // Drops the string cached from the previous array so that toString reflects cbuf.
        charArraySequence.bufferString = null;
        // Appendable takes an end index, not a length: off 2 and len 3 give the range 2 to 5.
        this.appendable.append(charArraySequence, off, len + off);
    }

    @Override // java.io.Writer
    public final void write(String str, int off, int len) throws IOException {
        // Fails at once on null, because Appendable.append would otherwise append the four
        // characters "null".
        Objects.requireNonNull(str);
        this.appendable.append(str, off, len + off);
    }
}
