package unnamed;

/**
 * Kotlin's reflection entry under another name: factory and resolver make the KClass of a Java
 * class.
 */
public final class ReflectionHolder {
    public static final KotlinReflection.Factory factory = KotlinReflection.factory;
    public static final Resolver resolver = new Resolver();

    public static final class Resolver {
    }
}
