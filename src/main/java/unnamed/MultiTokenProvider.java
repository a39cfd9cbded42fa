/*
 * Supplies a call context built from two optional tokens, an app-check token and an auth token,
 * both fetched on the background executor. The app-check source is read from its provider on each
 * call. The auth source is read from tokenRef, which starts empty. The constructor registers a
 * TokenAvailableListener that holds this instance for when the deferred token provider becomes
 * available.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

@Instrumented
public final class MultiTokenProvider implements ContextProvider {

    /**
     * Empty until a token provider has been stored. While it is null, getContext uses a null auth
     * result instead.
     */
    public final AtomicReference<TokenProvider> tokenRef = new AtomicReference<>();

    public final Executor executor;

    public final Provider<TaskAuthenticator> appCheckProvider;

    public final Provider<AuthTokenSource> authProvider;

    public MultiTokenProvider(
            Provider<TaskAuthenticator> appCheckProvider,
            Provider<AuthTokenSource> authProvider,
            Deferred<TokenProvider> tokenProvider,
            @Background Executor executor) {
        this.appCheckProvider = appCheckProvider;
        this.authProvider = authProvider;
        this.executor = executor;
        tokenProvider.whenAvailable(new TokenAvailableListener(this));
    }

    @Override
    public Task getContext() {
        TaskAuthenticator appCheck = this.appCheckProvider.get();
        Task appCheckTask;
        if (appCheck != null) {
            appCheckTask = appCheck.requestSignIn(false).continueWith(this.executor, new StringJoiner());
        } else {
            appCheckTask = Tasks.forResult(null);
        }

        TokenProvider auth = this.tokenRef.get();
        Task authTask;
        if (auth != null) {
            authTask = auth.getToken(false).onSuccessTask(this.executor, new AuthSuccessTask(this));
        } else {
            authTask = Tasks.forResult(null);
        }

        return Tasks.whenAll(appCheckTask, authTask).onSuccessTask(this.executor, new ContextCombiner(this, appCheckTask, authTask));
    }
}
