/*
 * Runnable whose kind chooses the action. Kind 0 calls c() on a Material snackbar. Any other kind
 * dispatches a ResultData built with 4 to the event source's subscriber, which must be a
 * ShellEventSubscriber.
 */
package unnamed;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class TaskRunnable3 implements Runnable {

    public final int kind;
    public final Object target;

    public TaskRunnable3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((BaseTransientBottomBar) this.target).c();
                return;
            default:
                EventSubscriber subscriber = ((EventSource) this.target).subscriber;
                ResultData result = new ResultData(4);
                ShellEventSubscriber shellEventSubscriber = (ShellEventSubscriber) subscriber;
                shellEventSubscriber.dispatchEvent(result);
                return;
        }
    }
}
