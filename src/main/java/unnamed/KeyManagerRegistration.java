/*
 * Registers a key manager and its primitive wrapper with the key registry when the class is first
 * loaded.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public final class KeyManagerRegistration {
    public static final int version = 0;

    static {
        KeyTypeManagerBase.PrimitiveFactory[] keyTypeManagers = new KeyTypeManagerBase.PrimitiveFactory[]{new PrimaryKeyManager.Factory(ProtectedPrimitive.class)};
        HashMap keyManagerMap = new HashMap();
        int count = keyTypeManagers.length;

        for(int index = 0; index < count; ++index) {
            KeyTypeManagerBase.PrimitiveFactory factory = keyTypeManagers[index];
            // Two factories for the same primitive class are rejected, with a message that names
            // that class.
            if (keyManagerMap.containsKey(factory.primitiveClass)) {
                Class className = factory.primitiveClass;
                throw new IllegalArgumentException(ClassNames.appendName(className, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
            }

            // Each factory is keyed by the primitive class it produces.
            keyManagerMap.put(factory.primitiveClass, factory);
        }

        Class primitiveType = keyTypeManagers[0].primitiveClass;
        Collections.unmodifiableMap(keyManagerMap);
        int configNameField = RegistryConfigMessage.CONFIG_NAME_FIELD_NUMBER;
        try {
            PrimaryKeyManager keyTypeManager = new PrimaryKeyManager();
            boolean newKeyAllowed = true;
            // New keys are allowed for this manager, and the wrapper is registered right after it.
            KeyRegistry.registerKeyManager(keyTypeManager, newKeyAllowed);
            PrimitiveWrapperImpl primitiveWrapper = new PrimitiveWrapperImpl();
            KeyRegistry.registerWrapper(primitiveWrapper);
        } catch (GeneralSecurityException e) {
            // A registry failure during class loading is rethrown as an initializer error, so the
            // class cannot be used afterwards.
            throw new ExceptionInInitializerError(e);
        }
    }
}
