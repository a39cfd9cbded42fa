/*
 * A WebViewClient that reports page start, page finish and every URL navigation to a
 * ListenerContract. Both navigation overloads pass the URL to openDeepLink and still return false,
 * so the WebView goes on loading the page itself.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import kotlin.jvm.internal.Intrinsics;

public final class ListenerWebViewClient extends WebViewClient {
    public final ListenerContract listener;

    public ListenerWebViewClient(ListenerContract listener) {
        // A null listener is rejected at construction, so the callbacks below can use it without
        // checks.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        // super runs first, so the base client's handling finishes before the listener hears that
        // the page loaded.
        super.onPageFinished(webView, url);
        this.listener.onPageLoaded();
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        // As above, the base handling comes before the listener is notified.
        super.onPageStarted(webView, url, bitmap);
        this.listener.onPageStarted();
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // The listener is passed the requested URL. Returning false lets the WebView load the URL
        // itself.
        this.listener.openDeepLink(webResourceRequest.getUrl().toString());
        return false;
    }

    /**
     * This is the String-based overload that older platform versions call instead of the
     * request-based one. It routes the URL to openDeepLink the same way, so behaviour matches on
     * every version.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        this.listener.openDeepLink(url);
        return false;
    }
}
