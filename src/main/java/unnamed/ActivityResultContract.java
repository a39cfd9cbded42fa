package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Describes how to build an Intent from an input and turn the result code and Intent into an
 * output.
 */
public abstract class ActivityResultContract<I, O> {
    public abstract Intent createIntent(Context context, I i);

    public abstract O parseResult(int i, Intent intent);

    public static final class Result<T> {

        public final T value;
        public Result(T value) {
            this.value = value;
        }

    }

    /**
     * By default there is never an immediate result, and null is returned.
     */
    public Result<O> getSynchronousResult(Context context, I input) {
        Preconditions3.checkNotNullParameter(context, "context");
        return null;
    }
}
