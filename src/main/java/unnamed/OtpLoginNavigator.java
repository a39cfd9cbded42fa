/*
 * A navigator that keeps the Context it was built with and returns it from getContext.
 */
package unnamed;

import android.content.Context;

public final class OtpLoginNavigator extends BaseNavigator {
    public final Context context;

    public OtpLoginNavigator(Context context) { this.context = context; }

    @Override
    public final Context getContext() {
        return context;
    }
}
