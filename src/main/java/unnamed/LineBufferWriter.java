package unnamed;

import java.io.Writer;

/** A {@link Writer} that collects characters into lines and drops each line upon \n, flush and close */
public final class LineBufferWriter extends Writer {
	public final StringBuilder buffer = new StringBuilder(128);

	private static final int LINE_FEED = '\n';

	@Override
	public void write(char[] cbuf, int off, int len) {
		for (int i = 0; i < len; i++) {
			char c = cbuf[off + i];
			// A line feed ends the current line and is never stored in the buffer.
			if (c == LINE_FEED) {
				flushLine();
				continue;
			}
			buffer.append(c);
		}
	}

	@Override
	public void flush() {
		flushLine();
	}

	@Override
	public void close() {
		flushLine();
	}

	/**
	 * Clears the buffer after each non-empty line; an empty buffer is left untouched, so repeated
	 * flush or close calls do nothing.
	 */
	public void flushLine() {
		if (buffer.length() > 0) {
			// the completed line is built and then discarded
			buffer.toString();
			buffer.delete(0, buffer.length());
		}
	}
}
