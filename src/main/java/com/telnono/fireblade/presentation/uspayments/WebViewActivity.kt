/*
 * Shows a web page inside a DropInFragment that onCreate builds from the HttpParams passed in the
 * launching intent's "data" extra, then adds to the screen. The activity acts as the fragment's
 * listener and as the owner of its web view client. Page and error callbacks come back here: a
 * finished load refreshes the navigation bar and the forward button, and errors become presenter
 * events. Tapped links open an email intent for mailto or go to the presenter. Every method that
 * uses webViewFragment does nothing until onCreate has assigned it.
 */
package com.telnono.fireblade.presentation.uspayments

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.WebChromeClient
import androidx.fragment.app.commit
import com.telnono.b2c.designsystem.webnavigator.HttpMethod
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.ActivityWebViewBinding
import unnamed.BaseActivity2
import unnamed.BasePresenter
import unnamed.DropInFragment
import unnamed.HttpParams
import unnamed.LinkRouterPresenter
import unnamed.ListenerContract
import unnamed.ListenerWebViewClient
import unnamed.WebViewScreenView
import unnamed.WebViewListener
import unnamed.hide

class WebViewActivity : BaseActivity2(), WebViewScreenView, WebViewListener, ListenerContract {
    override val viewModel: LinkRouterPresenter by inject { parametersOf(this) }
    /**
     * Inflated the first time it is read (by setContentView in onCreate) without any locking, so
     * it must only be touched from the main thread.
     */
    private val binding: ActivityWebViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityWebViewBinding.inflate(layoutInflater)
    }
    private var webViewFragment: DropInFragment? = null

    override fun getPresenter(): BasePresenter<*> {
        return viewModel
    }

    override fun updateWebViewState() {
        // Returns early until onCreate has created the fragment.
        val dropInFragment = webViewFragment ?: return
        with(dropInFragment.binding) {
            navigationBar.url = webView.url.orEmpty()

            // A title set earlier is kept, and the page title fills it only when it is still
            // empty.
            if (navigationBar.title.isEmpty()) {
                navigationBar.title = webView.title.orEmpty()
            }

            webViewLottieLoader.hide()
            // Ends the pull-to-refresh spinner, so a reload started by a swipe shows as finished.
            swipeRefresh.isRefreshing = false
        }
    }

    override fun updateNavigationButtons() {
        val dropInFragment = webViewFragment ?: return
        val navigationButtons = dropInFragment.navigationButtons ?: return
        // Only the forward state is taken from the web view, and update() then redraws the
        // buttons.
        navigationButtons.canGoForward = dropInFragment.binding.webView.canGoForward()
        navigationButtons.update()
    }

    override fun onUrlClicked(url: String) {
        // Only mailto links leave the app, through an ACTION_SENDTO intent; every other scheme,
        // http included, goes to the presenter.
        if (url.startsWith("mailto:")) {
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
            startActivity(intent)
        } else {
            viewModel.handleUrl(url)
        }
    }

    override fun onBackPressed() {
        // With no fragment or presenter the back press is consumed, and super.onBackPressed is
        // never called here.
        val dropInPresenter = webViewFragment?.presenter ?: return
        // An open menu takes the first back press, and clearing toggled lets the next press
        // navigate back.
        if (dropInPresenter.toggled) {
            dropInPresenter.viewTranslator.closeMenu()
            dropInPresenter.toggled = false
        } else {
            dropInPresenter.viewTranslator.navigateBack()
        }
    }

    override fun finish() {
        val presenter = viewModel
        val url = presenter.stateHolder.getState()?.uri
        // Leaving the EV FAQs page is reported before closing
        if (url != null && url == presenter.staticConfiguration.generalSettings.evFaqsUrl) {
            presenter.evFaqsListener.trackFaqsCloseClick()
        }
        // Runs in every case, after any tracking call.
        super.finish()
    }

    override fun setState(params: HttpParams) {
        webViewFragment?.apply {
            // The parsed URI is stored on the fragment before the load starts.
            uri = Uri.parse(params.uri)

            when (params.httpMethod) {
                HttpMethod.GET -> binding.webView.loadUrl(uri.toString())
                HttpMethod.POST ->
                    uri?.apply {
                        query?.also { query ->
                            val url = "$scheme://$authority$path"
                            binding.webView.postUrl(url, query.toByteArray())
                        }
                    }
                else -> { // Do nothing
                }
            }
        }
    }

    override fun getState(): HttpParams? {
        val extras = intent.extras ?: return null
        // API 33 and above use the typed lookup, while older versions cast and return null when
        // the extra has another type.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extras.getSerializable("data", HttpParams::class.java)
        } else {
            val serializableExtra = extras.getSerializable("data")
            serializableExtra as? HttpParams ?: return null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Without valid params no fragment is created, and the screen stays as the bare layout.
        val params = getState() ?: return
        val listener = ListenerWebViewClient(this)
        val chromeClient = WebChromeClient()
        val customWebNavigationBarTitle: String? = null
        val httpMethod = params.httpMethod
        val forwardActionTitle: String? = null
        val refreshActionTitle: String? = null
        val openInBrowserTitle: String? = null
        val shouldHideMoreButton = params.hideMoreButton
        val navigationButtonsType = params.navIcon
        val shouldHideUrlView = params.hideUrlView

        // The title and action-text keys receive null values, and the other arguments come from
        // the intent params.
        webViewFragment = DropInFragment().apply {
            arguments = Bundle().apply {
                putSerializable("navOption", navigationButtonsType)
                putString("forward_action_text", forwardActionTitle)
                putString("refresh_action_text", refreshActionTitle)
                putString("open_in_browser_action_text", openInBrowserTitle)
                putBoolean("hide_url_view", shouldHideUrlView)
                putBoolean("hide_more_button", shouldHideMoreButton)
                putString("custom_web_navigation_bar_title", customWebNavigationBarTitle)
            }
            webviewListener = this@WebViewActivity
            this.httpMethod = httpMethod
            webChromeClient = chromeClient
            webViewClient = listener
        }
        // Non-null local copy for the transaction below.
        val webViewFragment = webViewFragment ?: return

        supportFragmentManager.commit {
            // Added without a tag, so later code reaches it only through the webViewFragment
            // field.
            add(R.id.usPaymentsWebViewContainer, webViewFragment, null)
        }
    }

    override fun onWebViewEvent() {
        viewModel.onWebViewEvent()
    }

    override fun onWebViewAction() {
    }

    override fun openDeepLink(url: String?) {
        // A null URL is ignored, and others follow the same mailto-or-presenter routing as a
        // tapped link.
        url?.let { onUrlClicked(it) }
    }

    override fun onPageStarted() {
    }

    override fun onPageLoaded() {
        updateWebViewState()
        updateNavigationButtons()
    }

    override fun onError(errorCode: Int?) {
        onWebViewEventWithCode(errorCode)
    }

    /**
     * The code is not passed on, and because the fragment's listener is this activity, every error
     * ends as viewModel.onWebViewEvent().
     */
    override fun onWebViewEventWithCode(code: Int?) {
        val dropInFragment = webViewFragment ?: return
        dropInFragment.webviewListener.onWebViewEvent()
    }
}
