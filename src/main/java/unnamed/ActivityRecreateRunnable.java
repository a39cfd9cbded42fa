/*
 * Stops the given activity by reflection with the methods held in ActivityStopMethods, passing the
 * token and Boolean.FALSE, plus a reason string when performStopWithReason is available, and
 * otherwise falling back to performStop.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ActivityRecreateRunnable implements Runnable {
    public final Object activity;
    public final Object token;

    public ActivityRecreateRunnable(Object activity, Object token) {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public final void run() {
        try {
            Method method = ActivityStopMethods.performStopWithReason;
            Object token = this.token;
            Object activity = this.activity;
            if (method != null) {
                method.invoke(activity, new Object[]{token, Boolean.FALSE, "AppCompat recreation"});
            } else {
                ActivityStopMethods.performStop.invoke(activity, new Object[]{token, Boolean.FALSE});
            }
        } catch (RuntimeException e) {
            // Only an exception of exactly class RuntimeException whose message starts with
            // "Unable to stop" is rethrown. Subclasses are swallowed, and so is every other
            // Throwable, including InvocationTargetException, in which Method.invoke wraps
            // anything the stop method throws.
            if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                throw e;
            }
        } catch (Throwable ignored) {
            // any other failure of the reflective call is ignored
        }
    }
}
