package unnamed;

/**
 * The shared class-reference factory (see ClassResolver) under the field names its callers read.
 */
public final class ServiceLoaderHolder extends ClassResolver {
    public static final ServiceLoaderHolder instance = new ServiceLoaderHolder();
    public static final ServiceLoaderHolder INSTANCE = instance;
    public static final ServiceLoaderHolder factory = instance;
    public static final ServiceLoaderHolder FACTORY = instance;
    public static final ServiceLoaderHolder ReflectionHelper = instance;
}
