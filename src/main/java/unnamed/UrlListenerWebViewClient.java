/*
 * Forwards WebView navigation events to a UrlHandler. Page start shows progress, and page finish
 * reports the load. Both shouldOverrideUrlLoading overloads pass the URL to handleUrl, and its
 * boolean tells the WebView whether the handler took over the navigation. A null request or URL
 * returns false, so the WebView loads the page itself. The error callbacks run only the default
 * WebViewClient handling.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlListenerWebViewClient extends WebViewClient {

    public final UrlHandler listener;

    public UrlListenerWebViewClient(UrlHandler listener) {
        this.listener = listener;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The request's Uri is turned into a string so both overloads pass handleUrl the same kind
        // of value.
        if (request != null) {
            String uri = request.getUrl().toString();
            return listener.handleUrl(uri);
        } else {
            listener.getClass();
        }
        return false;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        listener.onPageLoaded();
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        listener.showProgress();
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        listener.getClass();
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        listener.getClass();
    }

    /**
     * String-based overload with the same routing as the request-based variant.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null) return listener.handleUrl(url);
        listener.getClass();
        return false;
    }
}
