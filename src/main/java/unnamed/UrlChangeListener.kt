package unnamed

import android.content.Context
import android.os.Message
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.webkit.WebChromeClient

/**
 * The BIM account web form's chrome client (declared nowhere; written from its caller,
 * USPaymentsAttachBimPaymentWebViewFragment, whose web view supports multiple windows): a window the
 * page opens is not shown; the address it goes to is handed to onNewLocation (the screen opens the
 * login with it).
 */
class UrlChangeListener(
    private val context: Context,
    private val onNewLocation: (String) -> Unit
) : WebChromeClient() {

    override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
        val transport = resultMsg?.obj as? WebView.WebViewTransport ?: return false
        // A window that is never attached: its first address is all the screen needs.
        val window = WebView(context)
        window.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                onNewLocation(request.url.toString())
                return true
            }
        }
        transport.webView = window
        resultMsg.sendToTarget()
        return true
    }
}
