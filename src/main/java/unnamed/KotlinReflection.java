/*
 * Turns a Java class into its Kotlin KClass through one shared Factory; all three factory methods
 * make the same Reflection call, so callers may use whichever name they import.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Kotlin's reflection entry (kotlin.jvm.internal.Reflection): its factory makes the KClass of a
 * Java class.
 */
public final class KotlinReflection {
    /**
     * One Factory serves every caller, since it holds no state.
     */
    public static final Factory factory = new Factory();

    public static final class Factory {

        public final KClass getOrCreateKotlinClass(Class javaClass) {
            return Reflection.getOrCreateKotlinClass(javaClass);
        }

        public final KClass getKotlinClass(Class javaClass) {
            return Reflection.getOrCreateKotlinClass(javaClass);
        }

        public final KClass getOrCreateClass(Class javaClass) {
            return Reflection.getOrCreateKotlinClass(javaClass);
        }
    }
}
