package unnamed;

import java.lang.reflect.Method;

public final class MethodCache {

    /*
    Globally cached pair of reflective methods.
     */
    public static MethodPair methodsCache;

    // Holds two reflectively looked-up methods.
    public static final class MethodPair {

        public final Method primary;
        public final Method secondary;

        public MethodPair(Method method, Method method2) {
            this.primary = method;
            this.secondary = method2;
        }
    }
}
