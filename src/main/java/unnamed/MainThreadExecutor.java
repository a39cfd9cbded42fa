/*
 * Posts each task to a main-Looper Handler, so the task runs later on the main thread even when
 * execute is called from that thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadExecutor
        implements TaskExecutor {

    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(final Runnable runnable) {
        Preconditions3.checkNotNullParameter(runnable, "r");
        this.handler.post(runnable);
    }
}
