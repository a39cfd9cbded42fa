package unnamed

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.telnono.b2c.designsystem.animation.ShellLottieView

/** Shows a loading animation. */
fun showLoading(loadingView: ShellLottieView) {
    loadingView.show()
    loadingView.playAnimation()
}

/** Stops and hides a loading animation. */
fun hideLoading(loadingView: ShellLottieView) {
    loadingView.cancelAnimation()
    loadingView.hide()
}

/**
 * Sets the web view up from the configuration, with its client and a plain chrome client (as
 * TutorialVideoConfigurer does); the page hands the URLs it requests to onUrl through the
 * "Android" object.
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
fun WebView.onConfiguration(webViewConf: TutorialVideosDetailWebViewConfig, presenter: WebViewClient, onUrl: (String) -> Unit) {
    with(settings) {
        javaScriptEnabled = webViewConf.javaScriptEnabled
        loadWithOverviewMode = webViewConf.loadWithOverviewMode
        cacheMode = webViewConf.cacheMode
        javaScriptCanOpenWindowsAutomatically = webViewConf.javaScriptCanOpenWindowsAutomatically
        useWideViewPort = webViewConf.useWideViewPort
    }
    webViewClient = presenter
    webChromeClient = WebChromeClient()
    addJavascriptInterface(object {
        @JavascriptInterface
        fun sendUrl(url: String) = post { onUrl(url) }
    }, "Android")
}
