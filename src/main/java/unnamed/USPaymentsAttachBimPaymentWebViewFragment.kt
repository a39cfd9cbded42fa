/*
 * Hosts a configured WebView and passes its navigation, page-location and script callbacks to the
 * view model. The view model's state flow drives the loading screen, an optional retry dialog and
 * the loaded URL, while its event flow triggers back navigation or a script injection. The
 * lateinit clients are created in onViewCreated, and onDestroyView clears cookies and cache and
 * then destroys the WebView.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import com.telnono.fireblade.presentation.databinding.FragmentUspaymentsAttachBimPaymentWebViewBinding
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf

@SuppressLint("SetJavaScriptEnabled")
class USPaymentsAttachBimPaymentWebViewFragment(
    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentUspaymentsAttachBimPaymentWebViewBinding = FragmentUspaymentsAttachBimPaymentWebViewBinding::inflate
) : BaseFragment<FragmentUspaymentsAttachBimPaymentWebViewBinding>(), KoinComponent {

    /**
     * The view model is built with this fragment (USPaymentsViewFactory reads parameter 0 as the
     * fragment: its activity opens the partner's login), so it must be attached before first access.
     */
    override val viewModel: USPaymentsAttachBimPaymentViewModel by inject { parametersOf(this) }
    /**
     * Both clients are assigned in initWebView, which runs from onViewCreated; reading either
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var uSPaymentsWebViewClient: UrlListenerWebViewClient
    private lateinit var usPaymentsWebChromeClient: UrlChangeListener
    private fun FragmentUspaymentsAttachBimPaymentWebViewBinding.initWebView() {
        usPaymentsAttachBimPaymentWebViewTopBar.setNavigationClickListener {
            viewModel.goBack()
        }
        uSPaymentsWebViewClient =
            UrlListenerWebViewClient(viewModel)
        // Each location the chrome client reports is passed to goToLogin.
        usPaymentsWebChromeClient = UrlChangeListener(
            requireContext()
        ) { newLocation ->
            viewModel.goToLogin(newLocation)
        }
        with(usPaymentsAttachBimPaymentWebView) {
            // Caching is turned off, and DOM storage, databases, geolocation and multiple windows
            // are turned on. With multiple windows on, requests for a new window go to the chrome
            // client instead of loading in this view.
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                loadWithOverviewMode = true
                cacheMode = WebSettings.LOAD_NO_CACHE
                setGeolocationEnabled(true)
                databaseEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                useWideViewPort = true
                setSupportMultipleWindows(true)
            }
            // Registered for page scripts as window.Android, and its callback lets the page
            // trigger onRetry. The script injected in handlePaymentEvent depends on this name.
            val jsBridge = JsBridge(context) {
                viewModel.onRetry()
            }
            addJavascriptInterface(jsBridge, "Android")
            webViewClient = uSPaymentsWebViewClient
            webChromeClient = usPaymentsWebChromeClient
        }
    }

    override fun onDestroyView() {
        // CookieManager is process-wide, so this removes every WebView cookie in the app, and
        // flush writes that removal to storage.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        // goBack runs on every teardown of the view, not only when the user navigates back.
        viewModel.goBack()
        binding.usPaymentsAttachBimPaymentWebView.clearCache(true)
        binding.usPaymentsAttachBimPaymentWebView.destroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.initWebView()
    }

    override suspend fun startCollectEffect() {
        // Each one-off event is handled in the order it arrives.
        viewModel.event.collect { handlePaymentEvent(it) }
    }

    override suspend fun startCollectingData() {
        viewModel.stateFlow.collect { dataCollector(it) }
    }

    private fun handlePaymentEvent(event: PaymentEvent) {
        // For OnPaymentAdded, the injected script waits one second and then replaces
        // window.parent.postMessage, so each message is JSON-stringified and sent to the Android
        // interface; the script's result is ignored.
        when (event) {
            is PaymentEvent.GoBack -> goBack()
            is PaymentEvent.OnPaymentAdded -> binding.usPaymentsAttachBimPaymentWebView.evaluateJavascript(
                "setTimeout(function() {window.parent.postMessage = function(message) { Android.postMessage(JSON.stringify(message)) }}, 1000);",
                { }
            )
        }
    }

    /**
     * Goes through the activity's back dispatcher, so registered back callbacks run before the
     * default back action.
     */
    private fun goBack() = requireActivity().onBackPressedDispatcher.onBackPressed()

    private fun dataCollector(state: USPaymentsAttachBimPaymentWebViewUiState) {
        with(binding) {
            with(state) {
                // Exactly one of the loading view and the WebView is visible at any time.
                if (showLoadingScreen) {
                    shellLoadingView.show()
                    usPaymentsAttachBimPaymentWebView.hide()
                } else {
                    shellLoadingView.hide()
                    usPaymentsAttachBimPaymentWebView.show()
                }
                // The elvis branch runs only when dialogViewModel is null, because the let block
                // returns the non-null dialog from apply.
                dialogViewModel?.let {
                    usPaymentsAttachPaymentBimWebViewDialog.apply {
                        show()
                        setViewModel(viewModel = it.viewModel)
                        // The other version's setupEventListener (declared nowhere) took the dialog's
                        // events; this version's view model answers its dialogs with onRetry alone.
                        setOnFSDialogListener(object : DialogListener {
                            override fun onPrimaryButtonClick() = this@USPaymentsAttachBimPaymentWebViewFragment.viewModel.onRetry()
                            override fun onSecondaryButtonClick() = this@USPaymentsAttachBimPaymentWebViewFragment.viewModel.onRetry()
                            override fun onCloseButtonClick() = this@USPaymentsAttachBimPaymentWebViewFragment.viewModel.onRetry()
                        })
                    }
                } ?: usPaymentsAttachPaymentBimWebViewDialog.run {
                    stopAnimation()
                    hide()
                }
                // Every state emission that carries a non-null url calls loadUrl again, so
                // emitting the same url a second time loads the page again.
                viewModel?.url?.let { url ->
                    usPaymentsAttachBimPaymentWebView.loadUrl(
                        url
                    )
                }
            }
        }
    }
}
