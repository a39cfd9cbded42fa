/*
 * Runnable whose mode is fixed by the constructor used. In mode 0 it runs one pending operation,
 * and in mode 1 it calls onComplete on each callback in a list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TaskRunnable2 implements Runnable {
    public final int mode;
    public final Object payload;

    public TaskRunnable2(PendingOperation pendingOperation) {
        this.mode = 0;
        this.payload = pendingOperation;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ((PendingOperation) this.payload).runPending();
                return;
            default:
                // Any mode other than 0 treats payload as a list of callbacks and notifies them in
                // list order.
                Iterator it = ((List) this.payload).iterator();
                while (it.hasNext()) {
                    ((PendingCallback) it.next()).onComplete();
                }
                return;
        }
    }

    /**
     * The boolean argument is ignored; choosing this constructor is what sets mode to 1.
     */
    public TaskRunnable2(ArrayList list, boolean z) {
        this.mode = 1;
        this.payload = list;
    }
}
