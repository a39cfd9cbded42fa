package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

/** Blocks until the Firebase Messaging token is available and returns it. */
public final class FcmTokenFetcher implements BlockingStringSupplier {
    /**
     * Blocks the calling thread until the token task completes, so never call this on the main
     * thread; a failing task surfaces as an exception from the await.
     */
    @Override
    public final String getResult() throws InterruptedException, ExecutionException, TimeoutException {
        FirebaseMessaging instance;
        // The instance is fetched while holding the class lock, the same monitor the getInstance
        // call itself can rely on.
        synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance();
        }
        Preconditions3.checkExpressionNotNull(instance, "getInstance(...)");
        // The library's getToken asks its token client when it has one, else runs the fetch on
        // its executor.
        Task task = instance.getToken();
        Preconditions3.checkExpressionNotNull(task, "getToken(...)");
        Object token = Tasks.await(task);
        Preconditions3.checkNotNull(token);
        return (String) token;
    }
}
