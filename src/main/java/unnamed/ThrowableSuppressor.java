/*
 * Attaches one throwable to another as suppressed by calling Throwable.addSuppressed through
 * reflection. The method is looked up once, when the nested holder class is first used. If no such
 * public method exists, adding becomes a no-op, and any failure during the call is rethrown
 * unchanged.
 */
package unnamed;

import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;

public class ThrowableSuppressor {

    public static final class SuppressedMethodHolder {
        /**
         * Null when Throwable has no public addSuppressed taking exactly one Throwable.
         */
        public static final Method addSuppressedMethod;

        static {
            Method[] methods2 = Throwable.class.getMethods();
            Intrinsics.checkNotNull(methods2);
            Method method = null;
            int length = methods2.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                Method method2 = methods2[i];
                if (Intrinsics.areEqual(method2.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes2 = method2.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes2, "getParameterTypes(...)");
                    // Only a single-parameter overload whose parameter is Throwable matches.
                    Object obj = (parameterTypes2.length != 1 ? null : parameterTypes2[0]);
                    if (Intrinsics.areEqual(obj, Throwable.class)) {
                        method = method2;
                        break;
                    }
                }
                i++;
            }
            addSuppressedMethod = method;
            int length2 = methods2.length;
            int i2 = 0;
            while (true) {
                if (i2 >= length2) {
                    break;
                }
                Method method3 = methods2[i2];
                if (Intrinsics.areEqual(method3.getName(), "getSuppressed")) {
                    break;
                }
                i2++;
            }
        }
    }

    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            Method method = SuppressedMethodHolder.addSuppressedMethod;
            // Without the method, the exception is silently dropped.
            if (method != null) {
                method.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // Reflection wraps an exception thrown by addSuppressed itself in
            // InvocationTargetException, and that wrapper is what reaches the caller here.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it or declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
