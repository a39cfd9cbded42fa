/*
 * Runnable whose action depends on kind. Kind 0 redraws the options menu of the context. Any other
 * kind calls androidx.profileinstaller's c.b with the context, a new InstallCallback, c.a and
 * false.
 */
package unnamed;

import android.content.Context;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Context context;

    public DeferredRunnable(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (kind) {
            // The cast throws ClassCastException if a kind-0 instance holds a context that is not
            // a BaseActivity2.
            case 0:
                ((BaseActivity2) this.context).invalidateOptionsMenu();
                return;
            default:
                {
                    InstallCallback callback = new InstallCallback();
                    androidx.profileinstaller.c.c_2 diagnostics = androidx.profileinstaller.c.a;
                    androidx.profileinstaller.c.b(this.context, callback, diagnostics, false);
                    return;
                }
        }
    }
}
