/*
 * Supplies auth tokens from a token provider that may not exist yet. The constructor registers an
 * observer that holds this instance on the provider source. fetchToken reads cachedToken, and
 * added listeners are registered on the same source.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.util.concurrent.atomic.AtomicReference;

public final class FirebaseTokenProvider implements StorageLayer {
    public final AtomicReference<TokenProvider> cachedToken;
    public final ProviderSource<TokenProvider> tokenProvider;

    public FirebaseTokenProvider(ProviderSource<TokenProvider> tokenProvider) {
        this.tokenProvider = tokenProvider;
        this.cachedToken = new AtomicReference<>();
        tokenProvider.observe(new ReportIssueObserver(this));
    }

    @Override
    @SuppressLint({"TaskMainThread"})
    public final void fetchToken(boolean forceRefresh, TokenCallback callback) {
        TokenProvider tokenListener = this.cachedToken.get();
        if (tokenListener != null) {
            // With no cached provider, the callback gets null at once. Otherwise both the success
            // and the failure of getToken reach the callback.
            tokenListener.getToken(forceRefresh).addOnSuccessListener(new TokenSuccessListener(callback)).addOnFailureListener(new TokenFailureListener(callback));
        } else {
            callback.onResult(null);
        }
    }

    @Override
    public final void addTokenListener(ListenerExecutor executor, StorageLayer.TokenListener listener) {
        ExecutorCallback executorCallback = new ExecutorCallback(executor, listener);
        this.tokenProvider.observe(executorCallback);
    }
}
