/*
 * Forwards the platform back-invoked callback to the holder passed at construction, calling its
 * handleBackInvoked each time back is invoked.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackForwarder implements OnBackInvokedCallback {
  public final PopupWindowHolder host;

  public BackCallbackForwarder(PopupWindowHolder host) {
    this.host = host;
  }

  @Override
  public final void onBackInvoked() {
    host.handleBackInvoked();
  }
}
