/*
 * Supplies App Check tokens for one app. The constructor builds a token store named after the
 * app's persistence key and creates the refresh manager. It also starts loading the stored token
 * on the background executor. getToken chains every request onto that load task on the lite
 * executor, so token work begins only once the load is done. cachedToken is the shared state:
 * hasValidToken reads it, and addTokenListener uses it to give a new listener the current token.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AppCheckProvider extends BaseEventListener {

  /**
   * Most recent token, or null when none is held; hasValidToken and addTokenListener read it.
   */
  public AuthToken4 cachedToken;

  public final LazyProvider<HeartBeatController> heartBeatProvider;

  public final ArrayList tokenListeners;

  public final ArrayList appCheckListeners;

  public final TokenStorage tokenStorage;

  public final TokenRefreshManager refreshManager;

  public final Executor cpuExecutor;

  public final Executor liteExecutor;

  public final Executor backgroundExecutor;

  public final Task<Void> storedTokenTask;

  public final ParcelWriter clock;

  public AppCheckProvider(AppOptions app, LazyProvider<HeartBeatController> heartBeatProvider, @Cpu Executor cpuExecutor, @Lite Executor liteExecutor, @Background Executor backgroundExecutor, @Scheduled ScheduledExecutorService scheduledExecutorService) {
    Preconditions.checkNotNull(app);
    Preconditions.checkNotNull(heartBeatProvider);
    this.heartBeatProvider = heartBeatProvider;
    this.tokenListeners = new ArrayList<>();
    this.appCheckListeners = new ArrayList<>();
    Object storageLock = TokenStorage.LOCK;
    app.checkNotDeleted();
    String persistenceKey = app.getPersistenceKey();
    TokenStorage storage = new TokenStorage();
    Context context = app.applicationContext;
    Preconditions.checkNotNull(context);
    Preconditions.checkNotEmpty(persistenceKey);
    // checkNotEmpty above guarantees a non-empty key, so each app gets its own preferences file
    // name.
    String preferencesName = "com.google.firebase.appcheck.store." + persistenceKey;
    SharedPreferencesSupplier supplier = new SharedPreferencesSupplier(context, preferencesName);
    storage.preferences = new LazyValue<>(supplier);
    this.tokenStorage = storage;
    app.checkNotDeleted();
    this.refreshManager = new TokenRefreshManager(context, this, liteExecutor, scheduledExecutorService);
    this.cpuExecutor = cpuExecutor;
    this.liteExecutor = liteExecutor;
    this.backgroundExecutor = backgroundExecutor;
    TaskCompletionSource<Void> source = new TaskCompletionSource<>();
    // The loader receives the completion source, and getToken waits on the task taken from it.
    backgroundExecutor.execute(new StoredTokenLoader(this, source));
    this.storedTokenTask = source.getTask();
    this.clock = new ParcelWriter(2);
  }

  @Override
  public Task<TokenResult> getToken(boolean forceRefresh) {
    // forceRefresh goes to the continuation, which runs on the lite executor after the
    // stored-token task finishes.
    return this.storedTokenTask.continueWithTask(this.liteExecutor, new AppCheckTokenContinuation(this, forceRefresh));
  }

  @Override
  public void addTokenListener(TokenListener listener) {
    this.tokenListeners.add(listener);
    TokenRefreshManager manager = this.refreshManager;
    int size = this.tokenListeners.size();
    // Counts both lists, e.g. one App Check listener plus this new token listener gives 2, which
    // is stored whichever branch runs.
    int total = this.appCheckListeners.size() + size;
    if (manager.listenerCount == 0 && total > 0) {
      manager.listenerCount = total;
    } else if (manager.listenerCount > 0 && total == 0) {
      manager.refresher.getClass();
    }
    manager.listenerCount = total;
    // Only a token with more than five minutes left is sent to the new listener right away;
    // otherwise nothing is sent here.
    if (this.hasValidToken()) {
      listener.onTokenChanged(DefaultTokenResult.fromToken(this.cachedToken));
    }
  }

  // A cached token counts as valid while it has more than five minutes left.
  public boolean hasValidToken() {
    AuthToken4 token = this.cachedToken;
    if (token != null) {
      // E.g. a token expiring 240000 ms from now gives false, one expiring 360000 ms from now
      // gives true.
      long expiryTime = token.getExpiryTime();
      if (expiryTime - System.currentTimeMillis() > 300000L) {
        return true;
      }
    }
    return false;
  }
}
