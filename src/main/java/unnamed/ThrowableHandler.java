package unnamed;

import java.lang.reflect.InvocationTargetException;

public interface ThrowableHandler extends Context2.Element {
    /**
     * Implementations may fail reflectively, so callers must handle both checked exceptions.
     */
    void handleThrowable(Context2 context, Throwable throwable) throws IllegalAccessException, InvocationTargetException;

    /* Key under which the handler is stored in a context */
    final class ThrowableHandlerCreator implements Context2.Key<ThrowableHandler> {
        public static final ThrowableHandlerCreator INSTANCE = new ThrowableHandlerCreator();
    }
}
