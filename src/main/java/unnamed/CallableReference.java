/*
 * Base for a serializable reference to a callable, holding its receiver, owner class, name and
 * signature. Subclasses supply the reflected object, and parameter and return-type queries are
 * passed through to getReflectedInstance. getReflected computes the reflected form once and keeps
 * it in a transient field.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import java.io.Serializable;
import java.util.List;

import kotlin.reflect.KParameter;

public abstract class CallableReference implements KCallableLike, Serializable {
    public static final int serialVersion = 0;
    /**
     * Transient, so it is not serialized; after deserialization it is null and getReflected
     * computes it again.
     */
    public transient KCallableLike cachedReflected;
    public final Object receiver;
    public final Class ownerClass;
    public final String name;
    public final String signature;
    public final boolean topLevel;

    public static final class NoReceiver implements Serializable {
        public static final NoReceiver INSTANCE = new NoReceiver();
    }

    public abstract KCallableLike computeReflected();

    public abstract KCallableLike getReflectedInstance();

    public CallableReference(Object receiver, Class ownerClass, String name, String signature, boolean topLevel) {
        this.receiver = receiver;
        this.ownerClass = ownerClass;
        this.name = name;
        this.signature = signature;
        this.topLevel = topLevel;
    }

    /**
     * The lazy cache has no locking, so two threads calling at once may both run computeReflected,
     * and the last write is the one kept.
     */
    public KCallableLike getReflected() {
        KCallableLike result = this.cachedReflected;
        if (result == null) {
            result = computeReflected();
            this.cachedReflected = result;
        }
        return result;
    }

    /**
     * Goes through getReflectedInstance, not through the cache in getReflected.
     */
    @Override
    public final List<KParameter> getParameters() {
        return getReflectedInstance().getParameters();
    }

    @Override
    public final Object getReturnType() {
        return getReflectedInstance().getReturnType();
    }

    @Override
    public String getName() {
        return this.name;
    }

    /**
     * Returns null when there is no owner class; a top-level callable maps to a Kotlin package
     * with an empty module name, any other to the owner's Kotlin class.
     */
    public Marker getPackageInfo() {
        Class ownerClass = this.ownerClass;
        return ownerClass == null ? null
                : this.topLevel ? Reflection.getOrCreateKotlinPackage(ownerClass, "") : Reflection.getOrCreateKotlinClass(ownerClass);
    }

    public String getSignature() {
        return this.signature;
    }
}
