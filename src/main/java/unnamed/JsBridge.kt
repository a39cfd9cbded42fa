package unnamed

import android.content.Context
import android.webkit.JavascriptInterface

/**
 * The BIM account web form's script bridge (declared nowhere; written from its caller,
 * USPaymentsAttachBimPaymentWebViewFragment, which exposes it to the page as "Android"): a message the
 * page posts (Android.postMessage) is handed to onMessage.
 */
class JsBridge(
    private val context: Context,
    private val onMessage: (String) -> Unit
) {
    @JavascriptInterface
    fun postMessage(message: String) {
        onMessage(message)
    }
}
