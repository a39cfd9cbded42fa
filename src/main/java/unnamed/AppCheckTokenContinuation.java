/*
 * Turns a finished task into a token result, ignoring that task: a valid cached token is returned
 * unless a refresh is forced, otherwise a fixed token string paired with a failure.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class AppCheckTokenContinuation implements Continuation {
  public final AppCheckManager appCheck;
  public final boolean forceRefresh;

  public AppCheckTokenContinuation(AppCheckManager appCheck, boolean forceRefresh) {
    this.appCheck = appCheck;
    this.forceRefresh = forceRefresh;
  }

    @Override
    public final Object then(Task task) {
        // A forced refresh skips the cache entirely, so even a valid token falls through to the
        // failure result.
        if (!this.forceRefresh) {
            if (this.appCheck.hasValidToken()) {
                return Tasks.forResult((Object) TokenResult.fromToken(this.appCheck.cachedToken));
            }
        }
        AppCheckFailure error = new AppCheckFailure("No AppCheckProvider installed.");
        return Tasks.forResult((Object) new TokenResult("eyJlcnJvciI6IlVOS05PV05fRVJST1IifQ==", error));
    }
}
