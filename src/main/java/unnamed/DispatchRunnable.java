/*
 * Runnable whose action depends on kind. Kind 0 hands the target to ApplicationStateMonitor.b; any
 * other kind treats the target as a ResultSupplier and invokes it.
 */
package unnamed;

import com.newrelic.agent.android.background.ApplicationStateMonitor;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ApplicationStateMonitor.b((ApplicationStateMonitor) this.target);
                return;
            default:
                ResultSupplier func = (ResultSupplier) this.target;
                // A null target fails this check before invoke is reached.
                Preconditions3.checkNotNullParameter(func, "$func");
                func.invoke();
                return;
        }
    }
}
