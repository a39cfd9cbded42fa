/*
 * Coroutine error handler that, on Android API 26 and 27 only, passes an exception to the
 * platform's uncaught-exception pre-handler, found by reflection. On other API levels it does
 * nothing.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class AndroidExceptionPreHandler extends ContextElementBase implements CoroutineErrorHandler {
    /**
     * Holds this object to mean "not yet looked up", then the found Method or null. A cached null
     * skips reflection on later calls. Racing threads may each do the lookup and store their own
     * result.
     */
    private volatile Object _preHandler = this;

    public AndroidExceptionPreHandler() {
        super(CoroutineErrorHandler.Key.INSTANCE);
    }

    // On API 26 and 27 the platform's pre-handler is looked up once and handed the exception
    @Override
    public void handleException(Context2 context, Throwable throwable) throws IllegalAccessException, InvocationTargetException {
        Object preHandler;
        Method method;
        int i = Build.VERSION.SDK_INT;
        if (26 <= i && i < 28) {
            Object cached = this._preHandler;
            if (cached != this) {
                method = (Method) cached;
            } else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // Only a public static method is kept, since it is invoked with a null
                    // receiver.
                    if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                        method = null;
                    }
                } catch (Throwable unused) {
                    method = null;
                }
                this._preHandler = method;
            }
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
            if (method != null) {
                preHandler = method.invoke(null, new Object[0]);
            } else {
                preHandler = null;
            }
            // A null or non-handler return leaves the exception unforwarded. Exceptions thrown by
            // invoke propagate to the caller.
            if (preHandler instanceof Thread.UncaughtExceptionHandler) {
                uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) preHandler;
            }
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), throwable);
            }
        }
    }
}
