/*
 * Writes each element of an array of any component type, primitive or object, by passing every
 * element in index order to a single element writer.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Array;

public final class ArrayWriter extends ValueWriter<Object> {
    public final ValueWriter elementAdapter;

    public ArrayWriter(ValueWriter elementAdapter) {
        this.elementAdapter = elementAdapter;
    }

    @Override // unnamed.ValueWriter
    public final void write(WriteTarget target, Object value) throws IOException {
        // A null array writes nothing and returns at once.
        if (value == null) {
            return;
        }
        int length = Array.getLength(value);
        for (int i = 0; i < length; i++) {
            this.elementAdapter.write(target, Array.get(value, i));
        }
    }
}
