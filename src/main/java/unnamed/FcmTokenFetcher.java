package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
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
        // reading the static field makes sure FirebaseMessaging is initialized first
        com.google.firebase.messaging.a ignored = FirebaseMessaging.m;
        FirebaseMessaging instance;
        // The instance is fetched while holding the class lock, the same monitor the getInstance
        // call itself can rely on.
        synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance(AppOptions.getDefaultApp());
        }
        Preconditions3.checkExpressionNotNull(instance, "getInstance(...)");
        TokenSource tokenClient = instance.b;
        Task task;
        // With a token client present the token comes from it; otherwise a fetch request runs on
        // the instance's executor and completes the source.
        if (tokenClient != null) {
            task = tokenClient.getTokenTask();
        } else {
            TaskCompletionSource source = new TaskCompletionSource<>();
            TokenFetchTask request = new TokenFetchTask(instance, source);
            instance.h.execute(request);
            task = source.getTask();
        }
        Preconditions3.checkExpressionNotNull(task, "getToken(...)");
        Object token = StringListConverter.await(task);
        Preconditions3.checkNotNull(token);
        return (String) token;
    }
}
