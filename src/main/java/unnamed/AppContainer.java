/*
 * Builds one shared container holding a request sender, a client-info store and an analytics
 * object; the nested Holder builds it in its static initializer, so it is created once, on first
 * access to Holder.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class AppContainer {
  /**
   * Volatile so a value written on one thread is seen by others; neither the constructor nor
   * Holder sets it, so it starts as null.
   */
  public volatile WeakReference<Context> contextRef;

  public ClientInfo2 storage;

  public HttpRequestSender repository;

  public Analytics analytics;

  public AppContainer() {
    super();
  }

  /** Holds the shared instance, created when the holder is first used. */
  public static final class Holder {
    public static final AppContainer INSTANCE;

    static {
      AppContainer container = new AppContainer();
      container.repository = new HttpRequestSender();
      container.storage = new ClientInfo2();
      new HashMap<>();
      container.analytics = new Analytics();
      INSTANCE = container;
    }
  }
}
