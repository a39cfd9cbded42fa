package unnamed;

import kotlin.reflect.KClass;

/**
 * The shared class-reference factory (ServiceLoaderHolder, see ClassResolver) under the names its
 * callers read.
 */
public final class ClassReferences {
    public static final ServiceLoaderHolder factory = ServiceLoaderHolder.instance;
    public static final ServiceLoaderHolder FACTORY = ServiceLoaderHolder.instance;

    private ClassReferences() {
    }

    public static KClass kotlinClass(Class cls) {
        return factory.getOrCreateKotlinClass(cls);
    }
}
