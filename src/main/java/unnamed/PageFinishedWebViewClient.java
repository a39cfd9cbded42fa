/*
 * WebView client that notifies its listener each time the WebView reports a finished page, after
 * the default WebViewClient handling has run.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PageFinishedWebViewClient extends WebViewClient {
    public final PageListener listener;

    public PageFinishedWebViewClient(PageListener pageListener) {
        Preconditions3.checkNotNullParameter(pageListener, "listener");
        this.listener = pageListener;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        this.listener.onPageLoaded();
    }
}
