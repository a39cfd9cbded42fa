package unnamed

import android.app.Activity
import android.webkit.WebView
import com.shell.sitibv.motorist.america.R

/** Loads the url into the gamification screen's web view (posted to the main thread). */
class LoadUrlRunnable(private val activity: Activity, private val url: String) : Runnable {
    override fun run() {
        activity.findViewById<WebView>(R.id.gamificationWebView)?.loadUrl(url)
    }
}
