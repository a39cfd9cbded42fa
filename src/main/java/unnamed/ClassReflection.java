package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Gives the Kotlin class of a Java class, as Koin lookups need it (Kotlin's Reflection).
 */
public final class ClassReflection {

    public static final ClassReflection factory = new ClassReflection();

    public static final ClassReflection FACTORY = factory;

    private ClassReflection() {
    }

    public KClass kotlinClass(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public KClass getKotlinClass(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public KClass getOrCreateKotlinClass(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
