/*
 * When a token refresh is reported, passes the new token string straight to the held
 * FirebaseMessaging instance.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseTokenListener implements TokenRefreshNotifier.Listener {
    public final FirebaseMessaging messaging;

    public FirebaseTokenListener(FirebaseMessaging messaging) {
        this.messaging = messaging;
    }

    @Override
    public final void onTokenRefresh(String str) {
        com.google.firebase.messaging.a store = FirebaseMessaging.m;
        this.messaging.e(str);
    }
}
