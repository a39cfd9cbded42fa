/*
 * Bundles unrelated helpers: static string concatenation, a cursor check that is true when the
 * cursor has at least one row, an executor provider, and a Task continuation that extracts a name
 * from a payload.
 */
package unnamed;

import android.database.Cursor;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

public final class StringJoiner implements CursorPredicate, Continuation, ExecutorHolder.Provider {
    /**
     * The fragment is appended via String.valueOf, so null prints as null.
     */
    public static String concatWithFragment(String prefix, androidx.fragment.app.f fragment, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(fragment);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Mutates the builder and returns its whole content: builder "a=", true and ',' give
     * "a=true,".
     */
    public static String appendBoolChar(StringBuilder builder, boolean value, char separator) {
        builder.append(value);
        builder.append(separator);
        return builder.toString();
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    @Override
    public Object apply(Object obj) {
        return Boolean.valueOf(((Cursor) obj).getCount() > 0);
    }

    @Override
    public Object provide(ProviderScope providerScope) {
        return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
    }

    // A skipped task yields null; any other failure is rethrown.
    @Override
    public Object then(Task task) throws Exception {
        // On success the result must be an ActionPayload, and its name field is returned.
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            if (!(exception instanceof SkippedTaskException)) {
                throw exception;
            }
            return null;
        }
        return ((ActionPayload) task.getResult()).name;
    }
}
