/*
 * Reads one number from a JSON token reader; may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface NumberReader {
	Number readNumber(JsonTokenReader reader) throws IOException;
}
