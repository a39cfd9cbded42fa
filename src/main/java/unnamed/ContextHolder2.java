package unnamed;

import android.content.Context;

/**
 * Navigator that only exposes the Context it was built with.
 */
public final class ContextHolder2 extends BaseNavigator {
    public final Context context;

    public ContextHolder2(Context context) { this.context = context; }

    @Override
    public final Context getContext() {
        return context;
    }
}
