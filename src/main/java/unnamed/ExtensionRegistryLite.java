/*
 * Maps extensions by the pair of their containing type and field number. The no-argument
 * constructor gives a registry that accepts registrations, while the int constructor gives one
 * backed by an immutable empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionRegistryLite {
    public static final int DEFAULT_VALUE = 0;
    public final Map<ExtensionKey, ProtoMessageBase.Extension<?, ?>> extensionsByKey;

    /**
     * Key made of an object compared by identity and an extension number.
     */
    public static final class ExtensionKey {
        /**
         * Compared by reference, not equals, so two equal but distinct objects give different
         * keys.
         */
        public final Object object;
        public final int number;

        public ExtensionKey(Object object2, int number2) {
            this.object = object2;
            this.number = number2;
        }

        public final boolean equals(Object obj) {
            if (!(obj instanceof ExtensionKey)) {
                return false;
            }
            ExtensionKey other = (ExtensionKey) obj;
            if (this.object != other.object || this.number != other.number) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Uses the identity hash to stay consistent with the reference comparison in equals.
            return (System.identityHashCode(this.object) * 65535) + this.number;
        }
    }

    static {
        new ExtensionRegistryLite(0);
    }

    public ExtensionRegistryLite() {
        this.extensionsByKey = new HashMap<>();
    }

    public final void register(ProtoMessageBase.Extension<?, ?> extension) {
        ExtensionKey key = new ExtensionKey(extension.containingType, extension.descriptor.number);
        // A second extension with the same containing type and number replaces the first.
        this.extensionsByKey.put(key, extension);
    }

    public ExtensionRegistryLite(int i) {
        // Collections.emptyMap rejects put, so calling register on this instance throws
        // UnsupportedOperationException.
        this.extensionsByKey = Collections.emptyMap();
    }
}
