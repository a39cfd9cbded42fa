/*
 * Holds a shared protobuf extension registry created when the class loads. It also holds a full
 * extension schema that is looked up by reflection.
 */
package unnamed;

public final class ProtobufExtensions {
    public static final com.google.crypto.tink.shaded.protobuf.k<?> fullSchema;
    public static final com.google.crypto.tink.shaded.protobuf.l registryLite = new com.google.crypto.tink.shaded.protobuf.l();

    static {
        // Loaded reflectively; stays null when the class cannot be instantiated.
        com.google.crypto.tink.shaded.protobuf.k<?> schema;
        try {
            // ClassNotFoundException and constructor failures are both Exceptions, so fullSchema
            // is null whenever the class is missing. Callers have to check for null.
            schema = (com.google.crypto.tink.shaded.protobuf.k) Class.forName("com.google.crypto.tink.shaded.protobuf.ExtensionSchemaFull").getDeclaredConstructor(null).newInstance(null);
        } catch (Exception unused) {
            schema = null;
        }
        fullSchema = schema;
    }
}
