/*
 * Continuation that produces a token task for an authorized entity and scope. When
 * firebaseInstanceId.j rejects the current token, its value is returned at once in a completed
 * task. Otherwise a request is joined or started. Requests are deduplicated by the
 * (authorizedEntity, scope) pair, so concurrent callers for the same pair share one pending task.
 */
package unnamed;

import android.util.Log;
import android.util.Pair;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

public final class TokenRequestContinuation implements Continuation {
    public final FirebaseInstanceId instanceId;
    public final String authorizedEntity;
    public final String scope;

    public TokenRequestContinuation(FirebaseInstanceId firebaseInstanceId, String str, String str2) {
        this.instanceId = firebaseInstanceId;
        this.authorizedEntity = str;
        this.scope = str2;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        FirebaseInstanceId firebaseInstanceId = this.instanceId;
        String str = this.authorizedEntity;
        String str2 = this.scope;
        String id;
        try {
            FirebaseInstanceId.j.d(firebaseInstanceId.b.g());
            id = FirebaseInstanceId.a(firebaseInstanceId.f.getId());
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        com.google.firebase.iid.a.a_2 token = firebaseInstanceId.g(str, str2);
        // When j returns false for the token, no request is made and its field a is wrapped in a
        // TokenResult.
        if (!firebaseInstanceId.j(token)) {
            return Tasks.forResult(new TokenResult(token.a));
        }
        RequestDeduplicator requestDeduplicator = firebaseInstanceId.e;
        TokenRequest tokenRequest = new TokenRequest(firebaseInstanceId, id, str, str2, token);
        Task task2;
        // Lookup and insertion share the deduplicator's lock, so two callers for the same pair
        // cannot both start a request.
        synchronized (requestDeduplicator) {
            Pair pair = new Pair<>(str, str2);
            task2 = (Task) requestDeduplicator.pending.getOrDefault(pair, null);
            if (task2 != null) {
                // Level 3 is Log.DEBUG. The builder is sized to the pair text plus the
                // 29-character prefix.
                if (Log.isLoggable("FirebaseInstanceId", 3)) {
                    String valueOf = String.valueOf(pair);
                    LogInstrumentation.d("FirebaseInstanceId", new StringBuilder(valueOf.length() + 29).append("Joining ongoing request for: ").append(valueOf).toString());
                }
            } else {
                if (Log.isLoggable("FirebaseInstanceId", 3)) {
                    String valueOf2 = String.valueOf(pair);
                    LogInstrumentation.d("FirebaseInstanceId", new StringBuilder(valueOf2.length() + 24).append("Making new request for: ").append(valueOf2).toString());
                }
                // The request's task is chained on the deduplicator's executor with a handler
                // given the same pair. That chained task is what later callers join.
                task2 = tokenRequest.run().continueWithTask(requestDeduplicator.executor, new PairResultHandler(requestDeduplicator, pair));
                requestDeduplicator.pending.put(pair, task2);
            }
        }
        // The pending task itself is this continuation's result.
        return task2;
    }
}
