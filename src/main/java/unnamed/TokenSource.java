/*
 * Supplies tokens from an authenticator held in cachedValue, and registers a listener with the
 * provider at construction. fetchToken reads the cached authenticator. If none is held yet, it
 * posts null to the callback at once. Otherwise it requests sign-in with the force flag and routes
 * success and failure to the callback. register adds one more provider listener for each key.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.util.concurrent.atomic.AtomicReference;

public final class TokenSource implements StorageLayer {
   public final AuthenticatorProvider<TaskAuthenticator> provider;
   public final AtomicReference<TaskAuthenticator> cachedValue;

   public TokenSource(AuthenticatorProvider<TaskAuthenticator> provider) {
      this.provider = provider;
      // Starts empty, so fetchToken answers null until an authenticator has been stored here.
      this.cachedValue = new AtomicReference<>();
      provider.addListener(new AuthenticatorListener(this));
   }

   @SuppressLint("TaskMainThread")
   @Override
   public final void fetchToken(boolean force, TokenCallback executor) {
      // Read once into a local so the null check and the request use the same authenticator even
      // if the reference changes in between.
      TaskAuthenticator authenticator = this.cachedValue.get();
      if (authenticator != null) {
         authenticator.requestSignIn(force)
            .addOnSuccessListener(new TaskSuccessHandler(executor))
            .addOnFailureListener(new TaskFailureHandler(executor));
      } else {
         executor.post(null);
      }
   }

   @Override
   public final void register(StorageKey key, StorageLayer.StorageProvider listener) {
      // Each call adds a new provider listener; registering the same key twice adds two listeners.
      ServiceFactory2 serviceFactory = new ServiceFactory2(key, listener);
      this.provider.addListener(serviceFactory);
   }
}
