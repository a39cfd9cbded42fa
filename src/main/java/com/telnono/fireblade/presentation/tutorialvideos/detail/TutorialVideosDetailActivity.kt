/*
 * Shows one tutorial video in a WebView under a top bar whose navigation button closes the screen.
 * Two streams from the injected view model drive it. UI state sets the navigation icon, sets up
 * the WebView and loads the HTML held in the state. One-off events either finish the activity or
 * show or hide a loading view over the WebView. URLs the page requests go back to the view model,
 * and an exit request becomes navigation.
 */
package com.telnono.fireblade.presentation.tutorialvideos.detail

import android.os.Bundle
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.BaseActivity
import unnamed.BaseRouterFragment
import unnamed.DetailWebViewClient
import unnamed.TutorialVideosDetailBinding
import unnamed.hideLoading
import unnamed.onConfiguration
import unnamed.safeLet
import unnamed.showLoading

class TutorialVideosDetailActivity : BaseActivity() {

    override val viewModel: TutorialVideoDetailViewModel by inject { parametersOf(this) }

    /**
     * This lazy uses no lock, and the first access, in onCreate's setContentView, inflates the
     * layout.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        TutorialVideosDetailBinding.inflate(layoutInflater)
    }

    /**
     * Built once, so every state emission hands the same client to the WebView.
     */
    private val presenter by lazy {
        DetailWebViewClient(viewModel)
    }

    override fun getPresenter(): BaseRouterFragment<*> = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.tutorialVideosDetailTopBar.setNavigationClickListener {
            finish()
        }
    }

    override suspend fun collectEffect() {
        super.collectEffect()
        viewModel.actionFlow.collect { event ->
            when (event) {
                TutorialVideoDetailEvent.BackPressed.INSTANCE -> finish()
                TutorialVideoDetailEvent.Retry.INSTANCE -> {
                    showLoading(binding.tutorialVideosWebViewLoadingView)
                }
                TutorialVideoDetailEvent.Dismiss.INSTANCE -> {
                    hideLoading(binding.tutorialVideosWebViewLoadingView)
                }
            }
        }
    }

    override suspend fun collectUiState() {
        super.collectUiState()
        viewModel.playerUiState.collect { playerUiState ->
            with(binding) {
                tutorialVideosDetailTopBar.navigationIcon = playerUiState.navIcon

                // Each emission sets up the WebView again. Every requested URL goes to sendUrl
                // first, and one containing ExitVideo, such as a link ending in ?ExitVideo=1, then
                // also triggers NavigateToIntro.
                safeLet(playerUiState.videoId, playerUiState.webViewConfiguration) { videoId, webViewConfiguration ->
                    tutorialVideosDetailViewWebView.onConfiguration(
                        webViewConf = webViewConfiguration,
                        presenter = presenter,
                        onUrl = { requestUrl ->
                            viewModel.sendUrl(requestUrl)
                            if (requestUrl.contains("ExitVideo")) {
                                viewModel.triggerAction(TutorialVideoDetailAction.NavigateToIntro)
                            }
                        })
                    // The view model's state holds the player page itself (the video's embed), not
                    // an id for a bundled asset page, which the sources don't hold; each new state
                    // reloads it.
                    tutorialVideosDetailViewWebView.loadDataWithBaseURL(null, videoId, "text/html", "utf-8", null)
                }
            }
        }
    }

    /**
     * The cache, including disk files, is cleared and the WebView destroyed before
     * super.onDestroy, so nothing may use it afterwards.
     */
    override fun onDestroy() {
        with(binding) {
            tutorialVideosDetailViewWebView.apply {
                clearCache(true)
                destroy()
            }
        }
        super.onDestroy()
    }
}
