/*
 * Fallback encoder that always fails with StationsException naming the value's canonical class; a
 * null value throws NullPointerException instead.
 */
package unnamed;

public final class ThrowingEncoder implements Encoder {
    @Override
    public final void encode(Object value, Object writer) {
        ValueWriter3 valueWriter = (ValueWriter3) writer;
        throw new StationsException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
