/*
 * Acts on the current Firebase user of the app instance named by channelId. The constructor
 * rejects an empty channelId. run looks up FirebaseAuth for that app and, only when a current user
 * exists, calls d with that user and true. It then logs that token refreshing started and attaches
 * a TokenRefreshFailureListener that holds this task.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

public final class TokenRefreshTask implements Runnable {
    public final TokenManager tokenManager;
    public final String channelId;

    public TokenRefreshTask(TokenManager tokenManager, String channelId) {
        this.tokenManager = tokenManager;
        Preconditions.checkNotEmpty(channelId);
        this.channelId = channelId;
    }

    @Override
    public final void run() {
        FirebaseAuth instance = FirebaseAuth.getInstance(AppOptions.getInstance(this.channelId));
        FirebaseUserBase firebaseUserBase = instance.f;
        if (firebaseUserBase != null) {
            Task<ActionPayload> task = instance.d(firebaseUserBase, true);
            TokenManager.logger.d("Token refreshing started");
            task.addOnFailureListener(new TokenRefreshFailureListener(this));
        }
    }
}
