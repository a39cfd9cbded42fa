/*
 * Contract of eight untyped operations. Four of them (combine, create, createFrom, copyOf) return
 * the shaded protobuf type v; the others convert, process, test a value, or compute an int size
 * from a number and two values.
 */
package unnamed;

public interface ProtoSchema {
    com.google.crypto.tink.shaded.protobuf.v combine(Object first, Object second);

    Object convert(Object value);

    void process(Object value);

    com.google.crypto.tink.shaded.protobuf.v create();

    com.google.crypto.tink.shaded.protobuf.v createFrom(Object value);

    int computeSize(int number, Object first, Object second);

    boolean test(Object value);

    com.google.crypto.tink.shaded.protobuf.v copyOf(Object value);
}
