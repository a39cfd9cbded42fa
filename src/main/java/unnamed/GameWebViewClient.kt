package unnamed

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import com.telnono.fireblade.presentation.loyalty.gamewebview.LoyaltyGameWebViewActivity

/** Tells the game web view's model when its page starts and finishes loading. */
class GameWebViewClient(private val activity: LoyaltyGameWebViewActivity) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        activity.viewModel.onPageStarted()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.viewModel.onPageFinished()
    }
}
