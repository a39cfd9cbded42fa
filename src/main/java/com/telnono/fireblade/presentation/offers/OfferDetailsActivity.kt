package com.telnono.fireblade.presentation.offers

import android.content.ActivityNotFoundException
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.telnono.b2c.designsystem.button.ButtonModels
import com.telnono.b2c.designsystem.label.ShellLabel
import com.telnono.fireblade.presentation.analytics.OffersAnalytics
import com.shell.sitibv.motorist.america.R
import unnamed.ActivityActionListener
import unnamed.ActivityParametersProvider
import unnamed.AnalyticsTracker
import unnamed.BaseActivity
import unnamed.NavigationClickListener
import unnamed.OfferDetailModel
import unnamed.OfferDetailPresenter
import unnamed.OfferDetailsBinding
import unnamed.OfferDetailsParams
import unnamed.OffersAccordionMode
import unnamed.OffersRouter
import unnamed.PaymentsView
import unnamed.ScopeComponent
import unnamed.ShellSnackbar
import unnamed.TermsFragment
import unnamed.componentScope
import unnamed.hide
import unnamed.setOnClick
import unnamed.show

class OfferDetailsActivity : BaseActivity(), PaymentsView, ScopeComponent {

    lateinit var termsContent: TermsFragment
    /**
     * Both the presenter and analytics are resolved with the same parameter provider, and
     * SYNCHRONIZED lazy init means each is created only once per activity even if first read off
     * the main thread.
     */
    private val presenter: OfferDetailPresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        componentScope().get(ActivityParametersProvider(this, 5), OfferDetailPresenter::class, null)
    }
    private val analytics: OffersAnalytics by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        componentScope().get(ActivityParametersProvider(this, 5), OffersAnalytics::class, null)
    }

    /**
     * NONE is enough here because the binding is only touched from UI callbacks on the main
     * thread; setContentView in onCreate is its first use.
     */
    val binding: OfferDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
        OfferDetailsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A new TermsFragment is created on every onCreate, and showError later writes terms into
        // this instance, so it must be the one committed to the container below.
        termsContent = TermsFragment()
        val accordion = binding.offerDetailsTermsAccordion
        val fragment = termsContent
        val fragmentManager = supportFragmentManager
        // Show the terms fragment inside the accordion's content container.
        accordion.contentMode = OffersAccordionMode.FRAGMENTS
        val containerId = accordion.binding.contentContainer.id
        val transaction = fragmentManager.beginTransaction()
        // After a configuration change the fragment manager restores the previous fragment into
        // the container, so a new one replaces it; on first launch the container is empty and the
        // fragment is added.
        if (fragmentManager.findFragmentById(containerId) == null) {
            transaction.add(containerId, fragment, fragment.tag)
        } else {
            transaction.replace(containerId, fragment, fragment.tag)
        }
        transaction.commit()
    }

    override fun showDetail(labelText: String) {
        binding.offerDetailsLabel.show()
        binding.offerDetailsLabel.setLabelText(labelText)
        binding.offerDetailsLabel.setLabelIconResource(R.drawable.ic_lock_closed)
    }

    override fun showLabel(labelText: String?) {
        if (labelText != null) {
            binding.offerDetailsValidUntil.show()
            binding.offerDetailsValidUntil.text = labelText
        } else {
            binding.offerDetailsValidUntil.hide()
        }
    }

    override fun getState(): OfferDetailsParams? {
        // Returns null when the activity was started without extras, so callers must handle a
        // missing "data" entry.
        val extras = intent.extras ?: return null
        // Android 13 (API 33) added the typed getSerializable overload and deprecated the untyped
        // one; older releases only have the untyped call, so the result is cast with as? and a
        // wrong type yields null instead of throwing.
        return if (Build.VERSION.SDK_INT >= 33) {
            extras.getSerializable("data", OfferDetailsParams::class.java)
        } else {
            extras.getSerializable("data") as? OfferDetailsParams
        }
    }

    override fun showItems(offer: OfferDetailModel) {
        with(binding.offerDetailsTopBar) {
            connectWithScrollViewAndToolbarImage(
                binding.offerDetailsScrollView,
                binding.offerDetailsImage,
            )
        }
        binding.offerDetailsTopBar.setNavigationClickListener(NavigationClickListener(this))

        with(binding) {
            offerDetailsTitle.text = offer.title

            if (offer.subtitle != null) {
                offerDetailsSubtitle.text = offer.subtitle
            } else offerDetailsSubtitle.hide()

            offer.description?.let { description ->
                offerDetailsDescription.setMarkdownText(
                    markdown = description,
                    attachPaymentMethod = "https://app.example/profile/attachPaymentMethods"
                ) {
                    // Links matching the attach-payment address are routed to the in-app screen
                    // instead of being opened as a plain URL.
                    viewModel.view.openAttachPaymentMethods()
                }
            }
        }
    }

    override fun showToggle(fileUrl: String?, hasVideo: Boolean) {
        // With no image URL the header image is hidden and a spacer takes its place so the content
        // does not sit under the top bar.
        if (fileUrl.isNullOrEmpty()) {
            binding.offerDetailsImage.hide()
            binding.offerDetailsTopSpace.show()
        } else {
            binding.offerDetailsImage.setImageUrl(fileUrl)
        }

        if (hasVideo) {
            binding.offerDetailsPlayButton.show()
            binding.offerDetailsImage.setOnClick {
                val offerPresenter = viewModel
                val router = offerPresenter.view
                // The video URL is read when the image is tapped, not when the toggle is shown, so
                // it reflects the params current at click time; a null URL makes the tap do
                // nothing.
                val videoUrl = offerPresenter.params?.offer?.videoUrl
                if (videoUrl != null) {
                    // Fall back to the browser when no app can play the video.
                    try {
                        (router as OffersRouter).openVideo(videoUrl)
                    } catch (e: ActivityNotFoundException) {
                        (router as OffersRouter).openInBrowser(videoUrl)
                    }
                }
            }
        }
    }

    override val viewModel: OfferDetailPresenter get() {
        return presenter
    }

    override fun showEmpty() {
        with(binding) {
            offerDetailsPromoCardAttachmentDescription.show()
            offerDetailsPromoCardAttachmentDescription.text = getText(R.string.card_promo_apply_text)
        }
    }

    override fun onBackPressed() {
        // Back navigation is delegated to the presenter's navigator instead of the default finish,
        // so the activity does not close itself here.
        viewModel.navigator.navigateBack()
    }

    override fun showError(message: String?) {
        // Null and empty messages both hide the accordion, so terms are only shown when there is
        // text to put in them.
        if (!message.isNullOrEmpty()) {
            binding.offerDetailsTermsAccordion.show()
            termsContent.viewModel.termsState.setTerms(message)
            binding.offerDetailsTermsAccordion.setOnCollapseStatusChangedListener {}
        } else {
            binding.offerDetailsTermsAccordion.hide()
        }
    }

    override fun showWarning(title: String?) {
        if (title != null) {
            binding.offerDetailsSubtitle.show()
            binding.offerDetailsSubtitle.text = title
        }
    }

    override fun showButton(expiry: String?, buttonModel: ButtonModels.MiniButtonModel?) {
        // A null expiry is still formatted, so the string shows the text "null" in place of the
        // date.
        binding.offerDetailsActivationTitle.text = String.format(
            getString(R.string.personal_offer_details_expiry_date),
            expiry
        )
        with(binding.offerDetailsActivationButton) {
            setViewModel(buttonModel)
            setSingleClickListener(ActivityActionListener(this@OfferDetailsActivity, 5))
            show()
        }
        // The activation icon and button are mutually exclusive: this path shows the button and
        // hides the icon, showRetry does the opposite.
        binding.offerDetailsActivationIcon.hide()
    }

    override fun showTitle(productId: String) {
        (analytics.tracker as AnalyticsTracker).trackEvent("view_product", linkedMapOf("type" to productId))
    }

    override fun clearInput() {
        binding.offerDetailsDescription.text = getString(R.string.local_offers_body)
    }

    override fun showMessage(labelText: String) {
        with(binding) {
            offerDetailsLabel.show()
            offerDetailsLabel.setLabelText(labelText)
            offerDetailsLabel.setLabelBackgroundColor(ShellLabel.LabelBackgroundColor.DARK_BLUE)
        }
    }

    override fun showRetry() {
        binding.offerDetailsActivationTitle.text =
            getString(R.string.personal_offer_details_activated)
        with(binding.offerDetailsActivationButton) {
            hide()
        }
        binding.offerDetailsActivationIcon.show()
    }

    override fun showDone() {
        // The snackbar is attached to the window's content root, which is a ViewGroup, so it
        // appears over the whole screen regardless of layout.
        val view: View = findViewById(android.R.id.content)
        ShellSnackbar.make(
            view as ViewGroup,
            R.string.personal_offer_details_fail_snackbar,
            null
        ).show(null)
    }

    /**
     * Loading started here is ended by dismiss, which calls stopLoading on the same button.
     */
    override fun showSuccess() {
        binding.offerDetailsActivationButton.startLoading()
    }

    override fun showProgress() {
        binding.offerDetailsLabel.hide()
    }

    override fun hideProgress() {
        binding.offerDetailsActivationLayout.show()
    }

    override fun showSubtitle(offerName: String) {
        analytics.logEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "Personal_Offer_Details_$offerName",
                "shellapp_tile_cta" to "Opt in"
            )
        )
    }

    override fun showHint(offerName: String) {
        analytics.logScreenView("Personal_Offer_Details_$offerName", mapOf("shellapp_cvp" to "sm_loyalty"))
    }

    override fun dismiss() {
        binding.offerDetailsActivationButton.stopLoading()
    }

    override fun showNotice(title: String?) {
        binding.offerDetailsStationAddressImage.show()
        binding.offerDetailsStationAddress.apply {
            show()
            text = title
        }
    }
}
