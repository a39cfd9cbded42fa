/*
 * WebChromeClient that shows full-screen video by attaching the supplied view to an activity's
 * window. It answers new-window requests with a fresh WebView that uses ExternalLinkClient. The
 * activity is held weakly, so the custom-view callbacks do nothing once it has been collected.
 * SCHEMES is read by ExternalLinkClient, which opens tel, sms and mailto URIs externally even when
 * they have no host.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

public final class VideoChromeClient extends WebChromeClient {

    public static final List<String> SCHEMES = Arrays.asList(new String[]{"tel", "sms", "mailto"});
    public final WeakReference<Activity> activityRef;
    public View customView;

    public VideoChromeClient(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public final Bitmap getDefaultVideoPoster() {
        // The pixel value 0 in ARGB_8888 is fully transparent, so the default poster is an
        // invisible 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(new int[]{0}, 1, 1, Bitmap.Config.ARGB_8888);
        return bitmap;
    }

    @Override
    public final boolean onCreateWindow(WebView webView, boolean z, boolean z2, Message message) {
        // Declines unless z2 is true and the message carries a WebViewTransport. Otherwise the new
        // WebView is handed back through that transport, and sendToTarget delivers it.
        if (!z2 || message == null || !(message.obj instanceof WebView.WebViewTransport)) {
            return false;
        }
        WebView webView2 = new WebView(webView.getContext());
        webView2.setWebViewClient(new ExternalLinkClient());
        ((WebView.WebViewTransport) message.obj).setWebView(webView2);
        message.sendToTarget();
        return true;
    }

    @Override
    public final void onHideCustomView() {

        View view;
        Activity activity = this.activityRef.get();
        // Does nothing without a live activity or a shown view. Otherwise it clears the window
        // flag that onShowCustomView set, detaches the view from its parent and forgets it.
        if (activity != null && (view = this.customView) != null) {
            activity.getWindow().clearFlags(1024);
            ((ViewGroup) this.customView.getParent()).removeView(this.customView);
            this.customView = null;
        }
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {

        Activity activity = this.activityRef.get();
        if (activity == null) {
            return;
        }

        // A view that is already shown is detached first, so at most one custom view is attached
        // at a time.
        if (this.customView != null) {
            ((ViewGroup) this.customView.getParent()).removeView(this.customView);
        }
        this.customView = view;
        // MEASURED_STATE_MASK used as a color gives an opaque black background behind the video.
        view.setBackgroundColor(ViewCompat.MEASURED_STATE_MASK);
        // Sets the same window flag bit that onHideCustomView clears.
        activity.getWindow().setFlags(1024, 1024);
        activity.getWindow().addContentView(this.customView, new FrameLayout.LayoutParams(-1, -1, 17));
    }
}
