/*
 * A hook that receives class metadata along with its type table and type deserializer. The shared
 * default reader does nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface MetadataReader {
    void readMetadata(kotlin.reflect.jvm.internal.impl.metadata.d proto, ClassData classData,
        TypeTable typeTable, TypeDeserializer typeDeserializer);

    final class Defaults {
        public static final MetadataReader NO_OP_READER = new MetadataReader() {
            @Override
            public final void readMetadata(kotlin.reflect.jvm.internal.impl.metadata.d proto, ClassData classData,
                    TypeTable typeTable, TypeDeserializer typeDeserializer) {
                // Only the proto, type table and deserializer are null-checked. classData may be
                // null, and the method returns without further work.
                Intrinsics.checkNotNullParameter(proto, "proto");
                Intrinsics.checkNotNullParameter(typeTable, "typeTable");
                Intrinsics.checkNotNullParameter(typeDeserializer, "typeDeserializer");
            }
        };
    }
}
