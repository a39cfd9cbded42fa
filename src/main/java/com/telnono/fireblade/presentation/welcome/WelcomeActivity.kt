/*
 * Shows the welcome screen and passes its taps on to a WelcomePresenter that Koin injects lazily,
 * with this activity as its parameter. As the presenter's WelcomeViewTranslator, the activity
 * reads the launch parameters from the "data" extra, shows and hides the progress view, renders
 * texts and buttons, and navigates home or to login. Views come from view binding, which
 * setContentView uses first. onCreate attaches every listener before calling
 * presenter.onViewCreated.
 */
package com.telnono.fireblade.presentation.welcome

import android.os.Bundle
import android.view.View
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.ActivityWelcomeBinding
import unnamed.BaseActivity
import unnamed.DeepLinkResult
import unnamed.SchemeLinkMovementMethod
import unnamed.StickyButtonsListener
import unnamed.TermsAndPrivacy
import unnamed.USPaymentMethodViewModel
import unnamed.WelcomeNavigator
import unnamed.WelcomeParams
import unnamed.WelcomePresenter
import unnamed.WelcomeViewModel
import unnamed.WelcomeViewTranslator

/**
 * The welcome screen for a user without a session. It is opened with WelcomeParams as "data"
 * (deep link, accepted terms, payment method); the presenter renders its texts and buttons and
 * sends the user on to home or to the login.
 */
class WelcomeActivity : BaseActivity(), WelcomeViewTranslator {

    override fun getPresenter(): WelcomePresenter = presenter

    /**
     * Without this rename, the property's getter would have the same JVM signature as the
     * getPresenter override above, and the two would clash.
     */
    @get:JvmName("presenterValue")
    private val presenter: WelcomePresenter by inject { parametersOf(this) }

    /**
     * It is inflated on first use with no locking, and that first use is setContentView in
     * onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityWelcomeBinding.inflate(layoutInflater) }

    /**
     * The extra is read again on every access, not cached. If it is missing or of another type,
     * the result is null, and each getter below then returns null.
     */
    private val params: WelcomeParams?
        get() = intent.getSerializableExtra("data") as? WelcomeParams

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.welcomeStickyButtons.stickyButtonsListener = object : StickyButtonsListener {
            override fun onPrimaryButtonClick() = presenter.onRegisterClicked()
            override fun onSecondaryButtonClick() = presenter.onSignInClicked()
            override fun onTertiaryButtonClick() = presenter.onContinueClicked()
        }
        binding.welcomeSelectCountry.setOnClickListener { presenter.onSelectCountryClicked() }
        // This runs last, so anything the presenter renders or wires up lands on inflated views
        // that already have their listeners.
        presenter.onViewCreated()
    }

    override fun getDeepLinkResult(): DeepLinkResult? = params?.deepLinkData

    override fun getPaymentMethod(): USPaymentMethodViewModel? = params?.paymentMethodViewModel

    override fun getTermsAndPrivacy(): TermsAndPrivacy? = params?.termsAndPrivacy

    override fun showLoading() {
        binding.welcomeProgress.visibility = View.VISIBLE
    }

    /**
     * showLoading and showProgress show the same progress view, and hideProgress hides it for
     * both.
     */
    override fun showProgress() {
        binding.welcomeProgress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.welcomeProgress.visibility = View.GONE
    }

    /**
     * Each call builds a new navigator and passes it the deep link and payment method from the
     * launch parameters, which may be null.
     */
    override fun navigateToHome() {
        WelcomeNavigator(this).showState(getDeepLinkResult(), getPaymentMethod())
    }

    override fun navigateToLogin() {
        WelcomeNavigator(this).onLogout()
    }

    /**
     * Only this makes the terms visible; render sets their text but never their visibility.
     */
    override fun showTerms() {
        binding.welcomeTerms.visibility = View.VISIBLE
    }

    override fun render(viewModel: WelcomeViewModel) {
        binding.welcomeTitle.text = viewModel.title
        binding.welcomeSubtitle.text = viewModel.subtitle
        binding.welcomeEmojis.text = viewModel.emojis
        binding.welcomeSelectCountry.text = viewModel.selectCountryText
        binding.welcomeTerms.text = android.text.Html.fromHtml(viewModel.termsConditionsText, android.text.Html.FROM_HTML_MODE_LEGACY)
        // The movement method is replaced on every render, and its callback sends the value of a
        // tapped link to presenter.onTermsLinkClicked.
        binding.welcomeTerms.movementMethod = SchemeLinkMovementMethod(false, "shell-app-america://") { presenter.onTermsLinkClicked(it) }
        binding.welcomeStickyButtons.stickyButtonsViewModel = viewModel.stickyButtons
    }
}
