/*
 * Launch screen that passes incoming intents to the view model and swaps content views as the view
 * model calls back through SplashView. onCreate starts the startup tracker, picks at most one link
 * route from the intent's data, action and categories, then separately reports an opened event for
 * push intents that carry a communication id. Later callbacks switch between the loading layout,
 * the splash layout and a snackbar. onFinish starts a timer that hideSplash cancels. IntentFactory
 * builds the push intents that the push checks in onCreate match.
 */
package com.telnono.fireblade.presentation.splash

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import com.telnono.fireblade.domain.model.usloyalty.EpsilonPushesEvent
import com.telnono.fireblade.presentation.deeplink.DeepLinkProvider
import com.shell.sitibv.motorist.america.R
import java.util.Locale
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import com.telnono.fireblade.presentation.base.BaseActivity
import unnamed.EventLinkHandler
import unnamed.SendPushesEpsilonEventParams
import unnamed.ShellSnackbar
import unnamed.SplashLoadingBinding
import unnamed.SplashTimer
import unnamed.SplashView
import unnamed.SplashViewHolder

class SplashActivity : BaseActivity<SplashViewHolder>(), SplashView {

    override val viewModel: SplashViewHolder by inject { parametersOf(this) }

    /**
     * onAnimationEnd, showError and onStop share this binding, so onStop pauses the same animation
     * those calls started.
     */
    private val loadingBinding: SplashLoadingBinding by lazy(
        mode = LazyThreadSafetyMode.NONE,
        initializer = {
            SplashLoadingBinding.inflate(layoutInflater)
        }
    )

    private val linkHandler: EventLinkHandler by inject { parametersOf(this) }

    @Suppress("DEPRECATION")
    override fun getViewType(): SplashViewType? {
        // On API 33 and up the typed getSerializable is used; older versions cast. A missing
        // extra, or one of another type, gives null.
        return intent?.extras?.let { extras ->
            if (Build.VERSION.SDK_INT >= 33) {
                extras.getSerializable("data", SplashViewType::class.java)
            } else {
                extras.getSerializable("data") as? SplashViewType
            }
        }
    }

    /**
     * Null until onFinish runs, so calling hideSplash before that cancels nothing.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun showOnboarding() {
        ShellSnackbar.make(
            findViewById<ViewGroup>(android.R.id.content),
            getString(R.string.app_outage_timeout)
        ) { it.duration = 15000 }.show(null)
    }

    override fun hideSplash() {
        countDownTimer?.cancel()
    }

    override fun setLocale(locale: Locale) {
        contextBridge.value.trackEvent(this@SplashActivity, locale.language, locale.country)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.startupTracker.onCreate()
        with(intent) {
            when {
                dataString != null && action == Intent.ACTION_VIEW && categories?.contains(
                    Intent.CATEGORY_BROWSABLE
                ) == true && dataString!!.startsWith("example-app://") -> {
                    viewModel.handleLink(this@SplashActivity.intent.dataString!!, DeepLinkProvider.URL)
                }
                this@SplashActivity.intent.dataString != null && action == Intent.ACTION_VIEW && categories?.contains(
                    "push_notification_received"
                ) == true && this@SplashActivity.intent.dataString!!.startsWith("example-app://") -> {
                    viewModel.handleLink(this@SplashActivity.intent.dataString!!, DeepLinkProvider.PUSH)
                }
                // Catches custom-scheme links that failed both checks above, whatever their action
                // or category.
                this@SplashActivity.intent.dataString != null && this@SplashActivity.intent.dataString!!.startsWith("example-app://") -> {
                    viewModel.handleLink(this@SplashActivity.intent.dataString!!, DeepLinkProvider.URL)
                }
                this@SplashActivity.intent.dataString != null && this@SplashActivity.intent.action == Intent.ACTION_VIEW && this@SplashActivity.intent.dataString!!.startsWith(
                    "https"
                ) -> {
                    val data = this@SplashActivity.intent.dataString ?: ""
                    linkHandler.onError(data)
                    viewModel.handleLink(data, DeepLinkProvider.URL)
                }
                // No branch above matched and this is not the task root, so the activity closes.
                !isTaskRoot -> {
                    finish()
                }
            }
        }

        // This check runs whether or not a branch above matched, so one push intent can both route
        // its link and report the event.
        intent.let {
            if (it.dataString != null && it.action == Intent.ACTION_VIEW && it.categories?.contains(
                    "push_notification_received"
                ) == true
            ) {
                val pushId = intent.getStringExtra("service_communication_id")
                // A null or empty id sends no event.
                pushId?.takeIf { pId ->
                    pId.isNotEmpty()
                }?.let { pId ->
                    viewModel.run {
                        // Params are stored on the use case just before invoker runs it.
                        sendPushesEpsilonEventUseCase.params = SendPushesEpsilonEventParams(
                            pId,
                            EpsilonPushesEvent.OPENED
                        )
                        invoker(sendPushesEpsilonEventUseCase, null)
                    }
                }
            }
        }
    }

    override fun onAnimationEnd() {
        setContentView(loadingBinding.root)
        loadingBinding.loading.run {
            body = getString(R.string.loading_screen_body)
            // The qualified receiver sets the activity's title, not a property of the loading
            // view.
            this@SplashActivity.setTitle(getString(R.string.loading_screen_title))
            binding.shellFullScreenLoadingLottieAnimation.playAnimation()
        }
    }

    override fun onStop() {
        super.onStop()
        loadingBinding.loading.binding.shellFullScreenLoadingLottieAnimation.pauseAnimation()
    }

    override fun navigateToLogin() {
        NotificationManagerCompat.from(this).cancelAll()
    }

    override fun navigateToHome() {
        setContentView(R.layout.activity_splash)
    }

    override fun showError() {
        // Same as onAnimationEnd, but with the sign-out texts.
        setContentView(loadingBinding.root)
        loadingBinding.loading.run {
            body = getString(R.string.loading_screen_signout_body)
            this@SplashActivity.setTitle(getString(R.string.loading_screen_signout_title))
            binding.shellFullScreenLoadingLottieAnimation.playAnimation()
        }
    }

    override fun onFinish() {
        // The started timer is kept so hideSplash can cancel it.
        countDownTimer = SplashTimer(this@SplashActivity, 30_000, 30_000).start()
    }

    override fun onSplashShown() {}

    object IntentFactory {
        /**
         * Matches the push checks in onCreate: VIEW action, the push category and the id extra.
         * CLEAR_TASK together with NEW_TASK clears the existing task, so the new splash becomes
         * its root.
         */
        fun createPushIntent(context: Context, data: Uri?, pushId: String?): Intent {
            return Intent(context, SplashActivity::class.java).apply {
                action = Intent.ACTION_VIEW
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addCategory("push_notification_received")
                putExtra("service_communication_id", pushId)
                this.data = data
            }
        }
    }
}
