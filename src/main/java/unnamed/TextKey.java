/*
 * Pairs an int code with text compared by string content, so different CharSequence types holding
 * the same characters match. Codes must match and the texts must both be null or be equal strings;
 * hashCode hashes the same pair.
 */
package unnamed;

import java.util.Arrays;

public final class TextKey {
	public final int code;
	public final CharSequence text;

	public TextKey(int code, CharSequence text) {
		this.code = code;
		this.text = text;
	}

	@Override
	public final boolean equals(Object o) {
		if (!(o instanceof TextKey)) {
			return false;
		} else {
			TextKey k = (TextKey) o;
			if (this.code != k.code) {
				return false;
			} else {
				String t1 = this.text != null ? this.text.toString() : null;
				String t2 = k.text != null ? k.text.toString() : null;
				return (t1 != null || t2 != null) && (t1 == null || !t1.equals(t2)) ? false : true;
			}
		}
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[]{this.code, this.text != null ? this.text.toString() : null});
	}
}
