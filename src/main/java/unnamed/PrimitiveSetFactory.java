/*
 * Produces PrimitiveWrapper objects over one KeysetRegistry, either for a requested class or for
 * the registry's firstPrimitiveClass. It reports the keys of the registry's factories map as its
 * supported classes.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Set;

public final class PrimitiveSetFactory implements ManagerRegistry.PrimitiveFactory {
    public final KeysetRegistry registry;

    public PrimitiveSetFactory(KeysetRegistry keysetRegistry) {
        this.registry = keysetRegistry;
    }

    @Override
    public final PrimitiveWrapper getPrimitive(Class cls) throws GeneralSecurityException {
        try {
            return new PrimitiveWrapper(this.registry, cls);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("Primitive type not supported", e);
        }
    }

    @Override
    public final PrimitiveWrapper getPrimitiveForRoot() {
        KeysetRegistry keysetRegistry = this.registry;
        return new PrimitiveWrapper(keysetRegistry, keysetRegistry.firstPrimitiveClass);
    }

    @Override
    public final Class<?> getPrimitiveClass() {
        // Returns the registry object's own runtime class, not firstPrimitiveClass.
        return this.registry.getClass();
    }

    @Override
    public final Set<Class<?>> getSupportedClasses() {
        // Returns keySet() of the factories map directly; no copy is made here.
        return this.registry.factories.keySet();
    }
}
