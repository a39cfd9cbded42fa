/*
 * Lets callers wrap an Android context and record named button events against a context.
 */
package unnamed;

import android.content.Context;

public interface ContextBridge {
    Context wrapContext(Context baseContext);

    void trackEvent(Context context, String event,
        String buttonName);
}
