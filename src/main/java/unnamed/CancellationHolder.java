/*
 * Groups a lock object, an Android CancellationSignal and a callback; SignalCompat creates new
 * signals and cancels given ones.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancellationHolder {
    public final Lock2 lock = new Lock2();
    public CancellationSignal signal;
    public CancellationCallback callback;

    public static final class SignalCompat {
        public static void cancel(CancellationSignal signal) {
            signal.cancel();
        }

        public static CancellationSignal create() {
            return new CancellationSignal();
        }
    }
}
