/*
 * View binding for the drop-in web fragment layout. inflate builds the root LinearLayout and looks
 * up its navigation bar, loading animation, swipe-refresh container and web view, which it exposes
 * as fields; getRoot returns the root.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.shell.sitibv.motorist.america.R
import com.telnono.b2c.designsystem.webnavigationbar.ShellWebNavigationBar

/** The views of web_fragment_drop_in (DropInFragment): the bar, the loader, the web view and its swipe refresh. */
class WebFragmentDropInBinding(
    private val rootView: LinearLayout,
    @JvmField val navigationBar: ShellWebNavigationBar,
    @JvmField val webViewLottieLoader: LottieAnimationView,
    @JvmField val swipeRefresh: SwipeRefreshLayout,
    @JvmField val webView: WebView
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): WebFragmentDropInBinding {
            // Passing parent with attachToParent false gives the root the parent's layout params
            // without attaching it; attaching happens in the next step.
            val root = inflater.inflate(R.layout.web_fragment_drop_in, parent, false) as LinearLayout
            // Asking to attach with a null parent throws a NullPointerException.
            if (attachToParent) parent!!.addView(root)
            // Each findViewById result is asserted non-null, so inflate throws if the layout lacks
            // any of the four ids, and a built binding never holds a null view.
            return WebFragmentDropInBinding(
                root, root.findViewById(R.id.webDropInNavigationBar)!!, root.findViewById(R.id.webDropInLottieLoader)!!,
                root.findViewById(R.id.webDropInSwipeRefresh)!!, root.findViewById(R.id.webDropInWebView)!!
            )
        }
    }
}
