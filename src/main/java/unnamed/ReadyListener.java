package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The Google Pay readiness check's answer (GooglePayReadinessChecker.fetchConfig): moved out of
 * ResultCallback17, whose variant 0 it was; the shrunk Vb is Play services' ApiException.
 */
public final class ReadyListener implements OnCompleteListener {
    public final Object target;

    public ReadyListener(Object obj) {
        this.target = obj;
    }

    @Override
    public void onComplete(Task task) {
        try {
            GooglePayReadinessChecker checker = (GooglePayReadinessChecker) this.target;
            Preconditions3.checkNotNullParameter(checker, "this$0");
            Preconditions3.checkNotNullParameter(task, "it");
            try {
                Object result = task.getResult(ApiException.class);
                Preconditions3.checkNotNull(result);
                boolean ready = (Boolean) result;
                // isReady is only ever raised to true here and is never reset to false.
                if (ready) {
                    checker.isReady = ready;
                }
                checker.readyLatch.countDown();
                return;
            } catch (ApiException e) {
                // The latch is released on failure too, so a waiter never blocks on a
                // failed check; the error is then rethrown.
                checker.readyLatch.countDown();
                throw e;
            }
        } catch (Throwable t) {
            // Rethrows the original throwable unwrapped, including checked ones.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
