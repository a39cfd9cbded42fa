package unnamed

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.telnono.fireblade.presentation.widget.callback.WidgetCallbacks

/**
 * The SSO widget's web view client (declared nowhere; SSOWidgetActivity injects it with itself as its
 * WidgetCallbacks and sets it on its web view). No source says which page events call which callback:
 * the plainest ones, a finished page ends the loading and a failed widget page fails the request.
 */
class SsoWebViewClient(private val callbacks: WidgetCallbacks) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        callbacks.hideLoading()
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        if (request?.isForMainFrame == true) callbacks.failRequest()
    }
}
