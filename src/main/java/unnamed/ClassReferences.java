package unnamed;

/**
 * The shared class-reference factory (ServiceLoaderHolder, see ClassResolver) under the names its
 * callers read.
 */
public final class ClassReferences {
    public static final ServiceLoaderHolder factory = ServiceLoaderHolder.instance;
    public static final ServiceLoaderHolder FACTORY = ServiceLoaderHolder.instance;

    private ClassReferences() {
    }
}
