/*
 * Loads a URL into the activity's web view; as a Runnable, the load can be posted to the thread
 * that owns the WebView.
 */
package unnamed;

import com.telnono.fireblade.presentation.widget.SSOWidgetActivity;

public final class UrlLoadRunnable implements Runnable {
   public final SSOWidgetActivity activity;
   public final String url;

   public UrlLoadRunnable(SSOWidgetActivity activity, String url) {
      this.activity = activity;
      this.url = url;
   }

   @Override
   public final void run() {
      ((SsoWidgetBinding) this.activity.binding.getValue()).webView.loadUrl(this.url);
   }
}
