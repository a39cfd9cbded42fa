/*
 * Creates ComputedCache instances from a compute function. A static initializer tries to load
 * java.lang.ClassValue, turning any Throwable from the lookup into an Outcome.Failure. A loaded
 * class becomes TRUE, and a failure falls back to FALSE.
 */
package unnamed;

public final class ClassValueHolder {

    public static final ComputedCache createCache(UnaryFunction compute) {
        Preconditions3.checkParameter(compute, "compute");
        return new ComputedCache<>(compute);
    }

    static {
        Object constructor;
        try {
            constructor = Class.forName("java.lang.ClassValue");
        } catch (Throwable th) {
            constructor = ResultUtils.createFailure(th);
        }
        if (!(constructor instanceof Outcome.Failure)) {
            Class classValueClass = (Class) constructor;
            constructor = Boolean.TRUE;
        }
        Boolean fallback = Boolean.FALSE;
        Boolean hasClassValue = (Boolean) (constructor instanceof Outcome.Failure ? fallback : constructor);
    }
}
