package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telnono.fireblade.presentation.tutorialvideos.detail.TutorialVideoDetailViewModel;

import java.net.URISyntaxException;

public final class DetailWebViewClient extends WebViewClient {
   public final DetailViewCallbacks listener;

   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      try {
         ComponentName component = null;
         boolean handled;
         // A null request becomes the string "null", which is not an intent link, so it reaches
         // the default handling.
         if (StringUtils2.startsWith(String.valueOf(request != null ? request.getUrl() : null), "intent://", false)) {
            // Intent links always report true, so the WebView never loads them, whether or not an
            // activity is found.
            handled = true;
            // The link is parsed as an intent URI; component and selector are then cleared so only
            // implicit resolution among browsable activities can pick the target.
            Intent intent = Intent.parseUri(String.valueOf(request != null ? request.getUrl() : null), Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            if (view != null) {
               Context context = view.getContext();
               if (context != null) {
                  PackageManager packageManager = context.getPackageManager();
                  if (packageManager != null) {
                     component = intent.resolveActivity(packageManager);
                  }
               }
            }

            // Only launch the intent when an activity can handle it.
            if (component != null) {
               Context context = view.getContext();
               if (context != null) {
                  context.startActivity(intent);
               }
            }
         } else {
            handled = super.shouldOverrideUrlLoading(view, request);
         }
         return handled;
      } catch (URISyntaxException e) {
         // A malformed intent URI is ignored and not loaded.
         return true;
      }
   }

   @Override
   public final void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
      // Every page start is reported as onRetry.
      this.listener.onRetry();
   }

   @Override
   public final void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      // Every page finish is reported as onDismiss.
      this.listener.onDismiss();
   }

   /**
    * The view model is stored as DetailViewCallbacks, so it must implement that interface; a null
    * listener is rejected here.
    */
   public DetailWebViewClient(TutorialVideoDetailViewModel listener) {
      super();
      Preconditions3.checkNotNullParameter(listener, "listener");
      this.listener = listener;
   }

   // Rethrows a checked exception without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
