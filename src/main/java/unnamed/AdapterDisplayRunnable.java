/*
 * Calls onDisplayFinished on the wrapped adapter's display adapter and logs any Exception it
 * throws instead of rethrowing it, so run returns normally in that case.
 */
package unnamed;

import com.urbanairship.UALog;

public final class AdapterDisplayRunnable implements Runnable {
    public final AdapterWrapper adapter;

    public AdapterDisplayRunnable(AdapterWrapper adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        AdapterWrapper adapter = this.adapter;
        try {
            adapter.displayAdapter.onDisplayFinished();
        } catch (Exception e) {
            UALog.e(e, "AdapterWrapper - Exception during onDisplayFinished().");
        }
    }
}
