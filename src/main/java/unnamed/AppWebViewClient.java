/*
 * Connects a WebView to a listener. Page start and page finish are forwarded to the listener, and
 * page start also records the host of the URL being loaded in currentHost. A navigation whose URL
 * begins with one of three schemes is handed to openDeepLink and returned as handled, so the
 * WebView does not load it; any other URL loads normally. A load error reaches the listener only
 * when the failing request's URL contains currentHost.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URI;

import kotlin.text.StringsKt;

public final class AppWebViewClient
extends WebViewClient {
    /**
     * Stays null until a page start brings a URL with a host. URI.getHost returns null for URLs
     * such as about:blank, and while it is null, onReceivedError reports nothing.
     */
    public String currentHost;
    public final ListenerContract listener;

    public AppWebViewClient(DeepLinkAuthPresenter listener) {
        this.listener = listener;
    }

    public final boolean handleUrl(String url) {
        // The prefix checks are case-sensitive because ignoreCase is false, so an upper-case
        // "MAILTO:" is not intercepted.
        boolean handled = StringsKt.startsWith(url, "example-app:", false) || StringsKt.startsWith(url, "mailto:", false) || StringsKt.startsWith(url, "sso://", false);
        if (!handled) return handled;
        this.listener.openDeepLink(url);
        return handled;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        this.listener.onPageLoaded();
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        try {
            super.onPageStarted(webView, url, bitmap);
            if (url != null) {
                this.currentHost = new URI(url).getHost();
            }
            this.listener.onPageStarted();
        } catch (Throwable throwable) {
            // A URISyntaxException from parsing the URL escapes as is, without being wrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        String host = this.currentHost;
        if (host == null) return;
        Uri requestUrl = webResourceRequest != null ? webResourceRequest.getUrl() : null;
        // Matches by substring over the whole URL text, so the host also matches any subdomain or
        // query text that contains it. A null request becomes the text "null".
        if (!StringsKt.contains(String.valueOf(requestUrl), host, false)) return;
        Integer errorCode = webResourceError != null ? Integer.valueOf(webResourceError.getErrorCode()) : null;
        this.listener.onError(errorCode);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        if (request != null) return this.handleUrl(request.getUrl().toString());
        // A null request is reported as an error with no code. Returning false lets the WebView
        // carry on loading.
        this.listener.onError(null);
        return false;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (url != null) return this.handleUrl(url);
        this.listener.onError(null);
        return false;
    }

    // Rethrows checked exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
