package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Gives the Kotlin class of a Java class, as Koin lookups need it (Kotlin's Reflection).
 */
public final class KClassFactory {

    public static final KClassFactory INSTANCE = new KClassFactory();

    private KClassFactory() {
    }

    public KClass toKClass(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
