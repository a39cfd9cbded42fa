/*
 * A checked IOException subtype with only the default constructor and no extra state.
 */
package unnamed;

import java.io.IOException;

public final class ReadException extends IOException {
}
