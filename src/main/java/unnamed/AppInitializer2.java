/*
 * Validates the options, then builds the token cache from them and starts with initialized false
 * and counter zero. It registers an InitializerListener for this object on the shared
 * ServiceListener, which is first initialized with the application context.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public final class AppInitializer2 {
  public volatile boolean initialized;
  public volatile int counter;
  public final TokenManager cache;

  public AppInitializer2(InitOptions options) {
    options.validate();

    Context context = options.context;
    TokenManager cache = new TokenManager(options);
    this.initialized = false;
    this.counter = 0;
    this.cache = cache;

    ServiceListener.init((Application) context.getApplicationContext());
    ServiceListener.instance.addListener(
        new InitializerListener(this));
  }
}
