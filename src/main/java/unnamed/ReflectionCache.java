/*
 * Static slots for one Method, an initialized flag, and a lock object created at class load.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectionCache {
    public static Method method;
    public static boolean initialized;

    public static final Object lock;

    static {
        final Object object = new Object();
        lock = object;
    }
}
