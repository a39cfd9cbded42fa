/*
 * Shows a web-based loyalty game inside a WebView and keeps the screen in step with the view
 * model. Each non-null UI state sets the top bar's text, color and icon, then configures the
 * WebView and loads the state's URL. Loading effects show or hide the progress bar. Both
 * collectors first run the base class version, then collect their own flow.
 */
package com.telnono.fireblade.presentation.loyalty.gamewebview

import android.os.Bundle
import android.webkit.WebChromeClient
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ActivityLoyaltyGameWebViewBinding
import unnamed.BaseActivity2
import unnamed.GameWebViewClient
import unnamed.LoadingState
import unnamed.LoyaltyGameWebViewModel
import unnamed.hide
import unnamed.show

class LoyaltyGameWebViewActivity: BaseActivity2() {

    override val viewModel by viewModel<LoyaltyGameWebViewModel>()

    /**
     * Inflated on first access with no locking, so it must only be read from one thread;
     * setContentView in onCreate is its first use.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityLoyaltyGameWebViewBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.loyaltyGameWebViewTopBar.setNavigationClickListener {
            finish()
        }
    }

    override suspend fun collectEffect() {
        super.collectEffect()
        viewModel.effects.flow.collect { effect ->
            when (effect) {
                is LoadingState.Loading -> {
                    binding.loyaltyGameProgressBar.show()
                }
                is LoadingState.Idle -> {
                    binding.loyaltyGameProgressBar.hide()
                }
            }
        }
    }

    override suspend fun collectUiState() {
        super.collectUiState()
        // A null state means nothing is ready to show yet, so it is skipped without touching the
        // views.
        viewModel.uiState.flow.collect { uiState ->
            if(uiState == null) return@collect
            binding.loyaltyGameWebViewTopBar.text = uiState.title
            binding.loyaltyGameWebViewTopBar.textColor = uiState.titleColor
            binding.loyaltyGameWebViewTopBar.navigationIcon = uiState.icon

            // Each emitted state applies the settings again, replaces both clients and calls
            // loadUrl, so any new state reloads the page.
            with(binding.loyaltyGameWebView){
                with(settings) {
                    javaScriptEnabled = true
                    loadWithOverviewMode = true
                    databaseEnabled = true
                    javaScriptCanOpenWindowsAutomatically = true
                    useWideViewPort = true
                }
                webViewClient = GameWebViewClient(this@LoyaltyGameWebViewActivity)
                webChromeClient = WebChromeClient()
                loadUrl(uiState.url)
            }
        }
    }
}
