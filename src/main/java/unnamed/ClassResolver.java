/*
 * Turns a Java Class into its Kotlin KClass through one shared instance that holds no state. Every
 * alias method calls this.getOrCreateKotlinClass, which alone reaches Kotlin's Reflection, so all
 * of them give the same result for the same class.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Kotlin's class-reference factory (kotlin.jvm.internal.Reflection): each name its callers use hands
 * the Java class to Reflection.getOrCreateKotlinClass.
 */
public class ClassResolver {
    /**
     * The shared instance callers use. The class is not final, so a subclass that overrides
     * getOrCreateKotlinClass changes every alias along with it, because each alias calls that
     * method virtually.
     */
    public static final ClassResolver INSTANCE = new ClassResolver();

    public KClass getOrCreateKotlinClass(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }

    public KClass classOf(Class cls) {
        return getOrCreateKotlinClass(cls);
    }

    public KClass toKClass(Class cls) {
        return getOrCreateKotlinClass(cls);
    }

    public KClass forClass(Class cls) {
        return getOrCreateKotlinClass(cls);
    }

    public KClass getKotlinClass(Class cls) {
        return getOrCreateKotlinClass(cls);
    }

    public KClass kotlinClass(Class cls) {
        return getOrCreateKotlinClass(cls);
    }

    public KClass find(Class cls) {
        return getOrCreateKotlinClass(cls);
    }

    public KClass kotlinClassOf(Class cls) {
        return getOrCreateKotlinClass(cls);
    }

    public KClass createKClass(Class cls) {
        return getOrCreateKotlinClass(cls);
    }

    public KClass getClassReference(Class cls) {
        return getOrCreateKotlinClass(cls);
    }

    public KClass classReference(Class cls) {
        return getOrCreateKotlinClass(cls);
    }

    public KClass toKotlinClass(Class cls) {
        return getOrCreateKotlinClass(cls);
    }

    public KClass createKotlinClass(Class cls) {
        return getOrCreateKotlinClass(cls);
    }
}
