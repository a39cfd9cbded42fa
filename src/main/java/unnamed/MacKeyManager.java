/*
 * Combines a set of keyed MAC primitives into one MAC. Computing uses the primary entry and puts
 * its prefix in front of the tag. Verifying tries each entry whose prefix matches the tag's first
 * five bytes, then the entries under RAW_PREFIX. A failed check is logged or skipped and the next
 * entry is tried, and "invalid MAC" is thrown only when none succeeds.
 */
package unnamed;

import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.logging.Logger;

public final class MacKeyManager implements PrimitiveFactory {
    public static final Logger LOGGER = Logger.getLogger(MacKeyManager.class.getName());

    public static final class MacWrapper implements MacFunction {
        public final byte[] legacySuffix = {0};
        public final KeyHandle<MacFunction> primitiveSet;

        public MacWrapper(KeyHandle _primitives) {
            this.primitiveSet = _primitives;
        }

        @Override
        public void verifyMac(byte[] mac, byte[] data) throws GeneralSecurityException {
            // A tag needs its 5-byte prefix plus at least one byte of body, so a tag of 5 bytes or
            // fewer is rejected, even for raw-prefix keys.
            if (mac.length <= 5) {
                throw new GeneralSecurityException("tag too short");
            }
            byte[] prefix = Arrays.copyOf(mac, 5);
            byte[] macNoPrefix = Arrays.copyOfRange(mac, 5, mac.length);
            for (KeyHandle.Entry<MacFunction> entry : this.primitiveSet.getEntriesForPrefix(prefix)) {
                try {
                    if (entry.prefixType.equals(OutputPrefixType.LEGACY)) {
                        // LEGACY keys MAC the data with one zero byte appended, so the same suffix
                        // is added before checking.
                        entry.primitive.verifyMac(macNoPrefix, ByteArrays.concat(data, this.legacySuffix));
                    } else {
                        entry.primitive.verifyMac(macNoPrefix, data);
                    }
                    // The first entry that verifies ends the search, and later entries are not
                    // tried.
                    return;
                } catch (GeneralSecurityException e) {
                    MacKeyManager.LOGGER.info("tag prefix matches a key, but cannot verify: " + e);
                }
            }
            // Falls back to entries under RAW_PREFIX, checked against the whole tag with its first
            // bytes included. Their failures are ignored without logging.
            for (KeyHandle.Entry<MacFunction> entry2 : this.primitiveSet.getEntriesForPrefix(AddressUtils2.RAW_PREFIX)) {
                try {
                    entry2.primitive.verifyMac(mac, data);
                    return;
                } catch (GeneralSecurityException e2) {
                }
            }
            throw new GeneralSecurityException("invalid MAC");
        }

        @Override
        public byte[] computeMac(byte[] data) throws GeneralSecurityException {
            // Only the primary entry computes tags, and LEGACY keys again cover the data plus the
            // zero byte.
            if (this.primitiveSet.primary.prefixType.equals(OutputPrefixType.LEGACY)) {
                return ByteArrays.concat(this.primitiveSet.primary.getPrefix(), this.primitiveSet.primary.primitive.computeMac(ByteArrays.concat(data, this.legacySuffix)));
            }
            return ByteArrays.concat(this.primitiveSet.primary.getPrefix(), this.primitiveSet.primary.primitive.computeMac(data));
        }

    }

    @Override
    public Class<MacFunction> getPrimitiveClass() {
        return MacFunction.class;
    }

    @Override
    public Class<MacFunction> getKeyClass() {
        return MacFunction.class;
    }

    @Override
    public Object createPrimitive(KeyHandle primitives) throws GeneralSecurityException {
        return new MacWrapper(primitives);
    }

}
