/*
 * Shows a WebView page under a navigation bar, with pull-to-refresh and an optional popup menu
 * whose clicks reach WebViewMenuPresenter as ShellWebViewMenuItemType values. The fragment passes
 * itself to the presenter as the WebViewMenuTranslator, and the translator methods below act on
 * the popup, the web view and the activity. The host has to set the web clients before the view is
 * created, because onViewCreated applies them only once. The presenter's toggled flag is reset
 * whenever the popup goes away, so the next press of the more button opens it again.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import com.shell.sitibv.motorist.america.R
import com.telnono.b2c.designsystem.webnavigationbar.ShellWebNavigationBar
import com.telnono.b2c.designsystem.webnavigator.HttpMethod
import com.telnono.b2c.designsystem.webnavigator.ShellWebViewMenuItemType

/**
 * The web page of WebViewActivity: the navigation bar, a loader and the web view, with its menu (forward,
 * refresh, open in browser) kept by WebViewMenuPresenter. The host gives the page's clients and listener and
 * loads the page into binding.webView. The arguments: "navOption" (the bar's icon), the menu's texts
 * ("forward_action_text", "refresh_action_text", "open_in_browser_action_text", each with a default),
 * "hide_more_button" (no menu, so no navigation buttons) and "custom_web_navigation_bar_title".
 */
class DropInFragment : Fragment(), WebViewMenuTranslator, WebNavigationListener {
    /**
     * Assigned in onCreateView, so any method that reaches binding before the view exists throws
     * on this lateinit access.
     */
    lateinit var binding: WebFragmentDropInBinding
    lateinit var webviewListener: WebViewListener
    var httpMethod: HttpMethod? = null
    var webChromeClient: WebChromeClient? = null
    var webViewClient: WebViewClient? = null
    var uri: Uri? = null
    /**
     * Stays null when hide_more_button is set, because the forward item it wraps only exists when
     * the popup is built.
     */
    var navigationButtons: NavigationButtons? = null
    val presenter = WebViewMenuPresenter(this)
    private var menu: PopupMenu? = null

    /** The menu's forward item follows the page: it is enabled while the page can go forward. */
    class NavigationButtons(private val forward: MenuItem) {
        /**
         * Starts false, so the forward item stays disabled until canGoForward is set and update is
         * called again.
         */
        var canGoForward = false

        fun update() {
            forward.isEnabled = canGoForward
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WebFragmentDropInBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        with(binding) {
            (args.getSerializable("navOption") as? ShellWebNavigationBar.NavigationOption)?.let { navigationBar.navigationIcon = it }
            args.getString("custom_web_navigation_bar_title")?.let { navigationBar.title = it }
            navigationBar.setNavigationListener(this@DropInFragment)
            webChromeClient?.let { webView.webChromeClient = it }
            webViewClient?.let { webView.webViewClient = it }
            swipeRefresh.setOnRefreshListener { refresh() }
        }
        if (!args.getBoolean("hide_more_button")) {
            val popup = PopupMenu(requireContext(), binding.navigationBar)
            val texts = listOf(
                args.getString("forward_action_text") ?: getString(R.string.web_menu_forward),
                args.getString("refresh_action_text") ?: getString(R.string.web_menu_refresh),
                args.getString("open_in_browser_action_text") ?: getString(R.string.web_menu_open_in_browser)
            )
            ShellWebViewMenuItemType.values().forEachIndexed { i, _ -> popup.menu.add(0, i, i, texts[i]) }
            popup.setOnMenuItemClickListener {
                presenter.onMenuItemSelected(ShellWebViewMenuItemType.values()[it.itemId])
                true
            }
            // Clearing toggled on dismiss keeps the presenter's state in step when the popup
            // closes by an outside touch.
            popup.setOnDismissListener { presenter.toggled = false }
            menu = popup
            // Item 0 is the first enum entry, which gets the forward text, and calling update at
            // once disables it because canGoForward starts false.
            navigationButtons = NavigationButtons(popup.menu.getItem(0)).also { it.update() }
        }
    }

    override fun onNavigationClicked() = presenter.closeWebView()

    override fun onMoreClicked() = presenter.toggleMenu()

    override fun showMenu() {
        menu?.show()
    }

    override fun hideMenu() {
        menu?.dismiss()
        // Cleared here as well as in the dismiss listener, so the flag is false even when there is
        // no popup and dismiss does nothing.
        presenter.toggled = false
    }

    override fun closeMenu() = hideMenu()

    override fun close() {
        activity?.finish()
    }

    override fun navigateBack() {
        // With no history left, back closes the whole activity.
        if (binding.webView.canGoBack()) binding.webView.goBack() else close()
    }

    override fun goForward() = binding.webView.goForward()

    override fun refresh() = binding.webView.reload()

    override fun openInBrowser() {
        // Uses the page now shown first and the starting uri second; if both are null it returns
        // without starting anything.
        val url = binding.webView.url ?: uri?.toString() ?: return
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
