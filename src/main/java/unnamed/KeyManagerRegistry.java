/*
 * Registers MAC key managers with KeyRegistry once, when the class is first initialized.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class KeyManagerRegistry {
    static {
        KeysetRegistry.Entry[] entries = {new LegacyKeyManager.Factory(MacFunction.class)};
        Map<Class<?>, KeysetRegistry.Entry> map = new HashMap<>();
        for (KeysetRegistry.Entry entry : entries) {
            // Two entries for the same primitive class abort initialization with
            // IllegalArgumentException; with the single entry here the check always passes.
            if (map.containsKey(entry.primitiveClass)) {
                throw new IllegalArgumentException(MessageBuilder.appendClassName(entry.primitiveClass, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
            }
            map.put(entry.primitiveClass, entry);
        }
        Class<?> cls = entries[0].primitiveClass;
        Collections.unmodifiableMap(map);
        int configNameFieldNumber = ConfigConstants.CONFIG_NAME_FIELD_NUMBER;
        try {
            // A GeneralSecurityException from registration becomes ExceptionInInitializerError,
            // which leaves the class unusable.
            registerAll();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Adds the legacy manager, then a proto-based manager built from MacKeyProto with a
     * MacFunction factory (both with true as the second argument), then MacKeyManager; any failure
     * propagates to the caller.
     */
    public static void registerAll() throws GeneralSecurityException {
        KeyRegistry.addFactory(new LegacyKeyManager(), true);
        KeysetRegistry.Entry[] entries = {new ProtoKeyFactory(MacFunction.class)};
        KeyRegistry.addFactory(new ProtoKeyManager(MacKeyProto.class, entries), true);
        KeyRegistry.addKeyManager(new MacKeyManager());
    }
}
