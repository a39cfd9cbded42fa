/*
 * Writes a value using a caller-supplied context; may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ValueWriter2<TValue, TContext> {
    void write(TValue v, TContext ctx) throws IOException;
}
