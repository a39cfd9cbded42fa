/*
 * Adds a String to a StringSink; an argument of any other type throws ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class StringWriterAdapter implements ThrowingBiConsumer {
    @Override
    public final void write(Object obj, Object obj2) throws IOException {
        ((StringSink) obj2).add((String) obj);
    }
}
