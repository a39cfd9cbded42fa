/*
 * Creates an asynchronous Handler on a given Looper with Handler.createAsync, which needs API
 * level 28.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
