package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Kotlin's Reflection under the shrinker's name: a is its factory, a.b(Class) the KClass of a Java
 * class.
 */
public final class fb1 {
    public static final Factory a = new Factory();

    private fb1() {
    }

    public static final class Factory {
        public KClass b(Class javaClass) {
            return Reflection.getOrCreateKotlinClass(javaClass);
        }
    }
}
