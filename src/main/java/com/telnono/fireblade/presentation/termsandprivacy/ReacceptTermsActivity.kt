/*
 * Shows an updated-terms screen and records the user's consent to the terms of service. On
 * creation it plays a looping header animation and renders an HTML body whose two in-app links
 * each pass one document's title and url to the view model's callback. A single-click button shows
 * loading on itself, then assigns TOS consent params to the view model's use case and runs it
 * through the invoker. Terms data and the update flag both come from a ReacceptTermsParams read
 * out of the intent's "data" extra. Every user action sends one shared analytics event, and back
 * navigation is ignored.
 */
package com.telnono.fireblade.presentation.termsandprivacy

import android.os.Build
import android.os.Bundle
import com.airbnb.lottie.LottieDrawable
import com.telnono.fireblade.domain.model.sso.SettingsConsentType
import com.telnono.fireblade.presentation.analytics.OnBoardingAnalytics
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.ActivityReacceptTermsBinding
import unnamed.BaseActivity
import unnamed.BasePresenter
import unnamed.SsoConsentParams
import unnamed.SsoUser
import unnamed.TermsAndPrivacy
import unnamed.ReacceptTermsParams
import unnamed.ReacceptTermsView
import unnamed.ReacceptTermsViewModel

/**
 * Show the reaccept terms used for the update.
 */
class ReacceptTermsActivity : BaseActivity(), ReacceptTermsView {

    /**
     * Koin builds the view model with this activity as its parameter; the handlers below reach
     * view methods through viewModel.view.
     */
    override val viewModel: ReacceptTermsViewModel by inject { parametersOf(this) }

    /**
     * Each tap handler sends the same ANALYTICS_EVENT name, told apart only by the label passed to
     * buildTcUpdateParams.
     */
    private val analytics: OnBoardingAnalytics by inject { parametersOf(this) }

    override fun onPrivacyPolicyClicked() {
        analytics.trackEvent(
            ANALYTICS_EVENT,
            OnBoardingAnalytics.buildTcUpdateParams("privacy_policy")
        )
    }

    override fun onLetsGoClicked() {
        analytics.trackEvent(
            ANALYTICS_EVENT,
            OnBoardingAnalytics.buildTcUpdateParams("lets_go")
        )
    }

    /**
     * Returns null when there are no extras, no params or no termsAndPrivacy; otherwise each entry
     * is copied with only its title swapped for a localized string.
     */
    override fun getTermsData(): TermsAndPrivacy? {
        val extras = intent.extras
        val data = if (extras != null) {
            // The typed getSerializable overload exists only from API 33; older versions use the
            // untyped call with a safe cast, so an extra of another type yields null.
            if (Build.VERSION.SDK_INT >= 33) {
                extras.getSerializable("data", ReacceptTermsParams::class.java)
            } else {
                extras.getSerializable("data") as? ReacceptTermsParams
            }
        } else {
            null
        }
        return data?.termsAndPrivacy?.let {
            TermsAndPrivacy(
                it.terms.copy(title = getString(R.string.welcome_screen_terms_and_conditions)),
                it.privacy.copy(title = getString(R.string.welcome_screen_privacy_policy))
            )
        }
    }

    /**
     * Repeats the extras lookup from getTermsData and inverts screenCloseable, e.g.
     * screenCloseable = true gives false; null params or a null flag give null.
     */
    override fun getUpdateRequired(): Boolean? {
        val extras = intent.extras
        val data = if (extras != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                extras.getSerializable("data", ReacceptTermsParams::class.java)
            } else {
                extras.getSerializable("data") as? ReacceptTermsParams
            }
        } else {
            null
        }
        return data?.screenCloseable?.not()
    }

    override fun onTermsAndConditionsClicked() {
        analytics.trackEvent(
            ANALYTICS_EVENT,
            OnBoardingAnalytics.buildTcUpdateParams("terms_and_conditions")
        )
    }

    override fun handleBack() {
        // No op
    }

    /**
     * Loading is shown on the accept button itself rather than on a separate indicator.
     */
    override fun hideLoading() {
        binding.reacceptTermsButton.hideLoading()
    }

    override fun showLoading() {
        binding.reacceptTermsButton.showLoading()
    }

    override fun getPresenter(): BasePresenter<*> = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first access to the lazy binding, so the layout is inflated here.
        setContentView(binding.root)
        // An infinite repeat count loops the animation without end, starting from frame 0.
        binding.reacceptTermsHeaderShellAnimation.apply {
            setAnimation(R.raw.ani_document)
            startLoopFrame = 0
            setRepeatCount(LottieDrawable.INFINITE)
            playAnimation()
        }
        // Links with the given schema go to the lambda; any link other than the two matched below
        // is ignored, since the when has no else branch.
        binding.reacceptTermsTermsConditionsText.setHtmlText(
            binding.reacceptTermsTermsConditionsText.resources.getString(R.string.welcome_tc_update_body),
            schema = "shell-app-america://"
        ) { link ->
            when (link) {
                "shell-app-america://tc" -> {
                    viewModel.view.onTermsAndConditionsClicked()
                    // Both links record the analytics event first, then pass the chosen document's
                    // title and url (the page's title and body) to the callback.
                    viewModel.callback.saveCredentials(
                        viewModel.termsAndPrivacy.terms.title,
                        viewModel.termsAndPrivacy.terms.url
                    )
                }

                "shell-app-america://privacy" -> {
                    viewModel.view.onPrivacyPolicyClicked()
                    viewModel.callback.saveCredentials(
                        viewModel.termsAndPrivacy.privacy.title,
                        viewModel.termsAndPrivacy.privacy.url
                    )
                }
            }
        }
        // The single-click listener keeps repeated taps from sending more than one consent
        // request.
        // This version's main button shows only once it has a view model (the layout can't give one).
        binding.reacceptTermsButton.viewModel = com.telnono.b2c.designsystem.button.MainButtonViewModel.MainButtonViewModelParams(getString(R.string.welcome_tc_update_button), null, true, false, 2)
        // Loading is shown and the analytics event is sent before the consent params are assigned
        // and the use case is invoked.
        binding.reacceptTermsButton.setSingleClickListener {
            with(viewModel) {
                view.showLoading()
                view.onLetsGoClicked()
                useCase.params = SsoConsentParams(
                    SettingsConsentType.TOS,
                    true
                )
                // The result goes to onLastDataError, which runs on the view model through the with
                // receiver.
                invoker.invoke<SsoConsentParams, SsoUser>(useCase) {
                    this.onLastDataError(it)
                }
            }
        }
    }

    /**
     * Left empty, so the base class's back handling does nothing on this screen.
     */
    override fun handleBackPress() {
        // No-op
    }

    /**
     * The binding is created on first access without synchronization, which only holds if every
     * access comes from the main thread; the layout is inflated with no parent, then bound.
     */
    val binding: ActivityReacceptTermsBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityReacceptTermsBinding.bind(layoutInflater.inflate(R.layout.activity_reaccept_terms, null, false)) }

    /**
     * Sends the screen name with no extra properties.
     */
    override fun trackWelcomeUpdateScreen() {
        analytics.trackScreen(ANALYTICS_WELCOME_UPDATE_NEW_SCREEN, mapOf())
    }

    /**
     * Not calling super keeps the system back press from finishing the activity.
     */
    override fun onBackPressed() {
        // Back press is ignored on this screen
    }

    companion object {
        const val ANALYTICS_WELCOME_UPDATE_NEW_SCREEN = "Welcome Update New TCs"
        const val ANALYTICS_EVENT = "shellapp_tile_click"
    }
}
