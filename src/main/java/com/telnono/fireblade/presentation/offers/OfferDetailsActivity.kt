/*
 * Shows one offer's details screen and acts as the view half of a presenter pair. Koin builds
 * OfferDetailPresenter with this activity as its parameter, and the presenter drives the screen by
 * calling the OfferDetailsView methods, each of which shows, hides or fills views in the lazily
 * inflated binding. onCreate must run first, because it sets the content view and creates
 * termsContent, which showError later writes into. Back presses and video taps go through the
 * presenter's router, and several callbacks only send analytics events.
 */
package com.telnono.fireblade.presentation.offers

import android.content.ActivityNotFoundException
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.telnono.b2c.designsystem.button.MiniButtonViewModel
import com.telnono.b2c.designsystem.label.ShellLabel
import unnamed.ContentMode
import com.telnono.fireblade.presentation.analytics.OffersAnalytics
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.BaseActivity
import unnamed.BaseRouterFragment
import unnamed.OfferDetailModel
import unnamed.OfferDetailPresenter
import unnamed.OfferDetailsBinding
import unnamed.OfferDetailsParams
import unnamed.OfferDetailsView
import unnamed.ShellSnackbar
import unnamed.TermsFragment
import unnamed.hide
import unnamed.setOnClick
import unnamed.show

class OfferDetailsActivity : BaseActivity(), OfferDetailsView {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var termsContent: TermsFragment
    /**
     * Koin's lazy inject passes this activity as the presenter's construction parameter, so the
     * presenter is built on first access rather than when the activity is created.
     */
    private val presenter: OfferDetailPresenter by inject { parametersOf(this) }
    private val analytics: OffersAnalytics by inject()

    /**
     * The unsynchronized lazy is meant to be read only on the UI thread; its first read, in
     * onCreate, inflates the layout.
     */
    val binding: OfferDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
        OfferDetailsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        termsContent = TermsFragment()
        val accordion = binding.offerDetailsTermsAccordion
        val fragment = termsContent
        val fragmentManager = supportFragmentManager
        // Show the terms fragment inside the accordion's content container.
        accordion.contentMode = ContentMode.FRAGMENTS
        val containerId = accordion.binding.shellAccordionContent.id
        val transaction = fragmentManager.beginTransaction()
        // If the container already holds a fragment, for example one restored after recreation, it
        // is replaced rather than stacked. That leaves only the new termsContent attached, and
        // this activity holds the reference to it.
        if (fragmentManager.findFragmentById(containerId) == null) {
            transaction.add(containerId, fragment, fragment.tag)
        } else {
            transaction.replace(containerId, fragment, fragment.tag)
        }
        // commit runs asynchronously, so the fragment's own views may not exist yet when onCreate
        // returns.
        transaction.commit()
    }

    override fun showDetail(labelText: String?) {
        binding.offerDetailsLabel.show()
        binding.offerDetailsLabel.labelText = labelText
        binding.offerDetailsLabel.labelIconResource = R.drawable.ic_lock_closed
    }

    override fun showLabel(labelText: String?) {
        // A null text hides the validity line, while an empty string still shows it, blank.
        if (labelText != null) {
            binding.offerDetailsValidUntil.show()
            binding.offerDetailsValidUntil.text = labelText
        } else {
            binding.offerDetailsValidUntil.hide()
        }
    }

    /**
     * Reads the offer parameters from the "data" extra; returns null when the intent has no extras
     * or the value is missing.
     */
    override fun getState(): OfferDetailsParams? {
        val extras = intent.extras ?: return null
        // API 33 added the type-checked getSerializable overload; older releases use the untyped
        // call with a safe cast, so a value of another type yields null instead of throwing.
        return if (Build.VERSION.SDK_INT >= 33) {
            extras.getSerializable("data", OfferDetailsParams::class.java)
        } else {
            extras.getSerializable("data") as? OfferDetailsParams
        }
    }

    override fun showItems(offer: OfferDetailModel) {
        with(binding.offerDetailsTopBar) {
            attachScrollListener(
                binding.offerDetailsScrollView,
                binding.offerDetailsImage,
            )
        }
        binding.offerDetailsTopBar.setNavigationClickListener { onBackPressed() }

        with(binding) {
            offerDetailsTitle.text = offer.title

            // A missing subtitle hides the view; showWarning can later show it again with a title.
            if (offer.subtitle != null) {
                offerDetailsSubtitle.text = offer.subtitle
            } else offerDetailsSubtitle.hide()

            offer.details?.let { description ->
                // The description's links open as plain links (this version's navigator has no
                // attach-payment screen for the offers).
                offerDetailsDescription.setHtmlText(description)
            }
        }
    }

    override fun showToggle(fileUrl: String?, hasVideo: Boolean) {
        // A null or empty URL hides the header image and shows a top spacer in its place.
        if (fileUrl.isNullOrEmpty()) {
            binding.offerDetailsImage.hide()
            binding.offerDetailsTopSpace.show()
        } else {
            binding.offerDetailsImage.setImageUrl(fileUrl)
        }

        if (hasVideo) {
            binding.offerDetailsPlayButton.show()
            // The video id is read from the presenter's current state at tap time, not from this
            // method's arguments, so a tap while no id is available does nothing.
            binding.offerDetailsImage.setOnClick {
                val offerPresenter = viewModel
                val router = offerPresenter.router
                val videoUrl = offerPresenter.offerState?.offer?.videoId
                if (videoUrl != null) {
                    // Fall back to the browser when no app can play the video.
                    try {
                        router.openVideo(videoUrl)
                    } catch (e: ActivityNotFoundException) {
                        router.openInBrowser(videoUrl)
                    }
                }
            }
        }
    }

    /**
     * viewModel and getPresenter both return the same injected presenter instance.
     */
    override val viewModel: OfferDetailPresenter get() {
        return presenter
    }

    override fun getPresenter(): BaseRouterFragment<*> = presenter

    override fun showEmpty() {
        with(binding) {
            offerDetailsPromoCardAttachmentDescription.show()
            offerDetailsPromoCardAttachmentDescription.text = getText(R.string.card_promo_apply_text)
        }
    }

    /**
     * Back handling is handed entirely to the router, and super.onBackPressed is not called.
     */
    override fun onBackPressed() {
        viewModel.router.navigateBack()
    }

    override fun showError(message: String?) {
        // Non-empty text becomes the terms fragment's content and the accordion is shown; null or
        // empty text hides the whole terms accordion.
        if (!message.isNullOrEmpty()) {
            binding.offerDetailsTermsAccordion.show()
            termsContent.viewModel.termsState.setTerms(message)
            binding.offerDetailsTermsAccordion.setOnCollapseStatusChange {}
        } else {
            binding.offerDetailsTermsAccordion.hide()
        }
    }

    override fun showWarning(title: String?) {
        // Only a non-null title changes the subtitle; null leaves its current text and visibility
        // as they are.
        if (title != null) {
            binding.offerDetailsSubtitle.show()
            binding.offerDetailsSubtitle.text = title
        }
    }

    override fun showButton(expiry: String?, buttonModel: MiniButtonViewModel?) {
        // Formats the expiry into the localized expiry-date string, then shows the opt-in button
        // in its unactivated state with the activated icon hidden.
        binding.offerDetailsActivationTitle.text = String.format(
            getString(R.string.personal_offer_details_expiry_date),
            expiry
        )
        with(binding.offerDetailsActivationButton) {
            viewModel = buttonModel
            // Inside with(...), a bare viewModel would be the button's own property, so the label
            // is needed to reach the presenter, whose opt-in handler receives each single click.
            setSingleClickListener { this@OfferDetailsActivity.viewModel.onOptInClicked() }
            show()
        }
        binding.offerDetailsActivationIcon.hide()
    }

    override fun showTitle(productId: String) {
        // Only sends a view_product event with the id as its type parameter; nothing on screen
        // changes.
        analytics.trackEvent("view_product", linkedMapOf("type" to productId))
    }

    override fun clearInput() {
        // Overwrites the description, including any HTML set in showItems, with a fixed string
        // resource.
        binding.offerDetailsDescription.text = getString(R.string.local_offers_body)
    }

    override fun showMessage(labelText: String) {
        with(binding) {
            offerDetailsLabel.show()
            offerDetailsLabel.labelText = labelText
            offerDetailsLabel.labelBackgroundColor = ShellLabel.LabelBackgroundColor.DARK_BLUE
        }
    }

    override fun showRetry() {
        // The activated state reverses showButton: the title switches to the activated text, the
        // button is hidden and the icon is shown.
        binding.offerDetailsActivationTitle.text =
            getString(R.string.personal_offer_details_activated)
        with(binding.offerDetailsActivationButton) {
            hide()
        }
        binding.offerDetailsActivationIcon.show()
    }

    override fun showDone() {
        // android.R.id.content is the window's content container; the cast to ViewGroup throws if
        // the lookup returns null.
        val view: View? = findViewById(android.R.id.content)
        ShellSnackbar.makeWithTextRes(
            view as ViewGroup,
            R.string.personal_offer_details_fail_snackbar
        ).show(null)
    }

    /**
     * Loading started here (select) is ended by dismiss, which deselects the same button.
     */
    override fun showSuccess() {
        binding.offerDetailsActivationButton.select()
    }

    override fun showProgress() {
        // Hides the label that showDetail or showMessage displays.
        binding.offerDetailsLabel.hide()
    }

    override fun hideProgress() {
        binding.offerDetailsActivationLayout.show()
    }

    override fun showSubtitle(offerName: String) {
        // Click event that names the offer in the tile area, with a fixed "Opt in" action.
        analytics.trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "Personal_Offer_Details_$offerName",
                "shellapp_tile_cta" to "Opt in"
            )
        )
    }

    override fun showHint(offerName: String) {
        // Screen event whose name embeds the offer name.
        analytics.trackScreen("Personal_Offer_Details_$offerName", mapOf("shellapp_cvp" to "sm_loyalty"))
    }

    override fun dismiss() {
        binding.offerDetailsActivationButton.deselect()
    }

    override fun showNotice(title: String?) {
        // Both the icon and the text view are shown whatever the title is; a null title leaves the
        // text empty.
        binding.offerDetailsStationAddressImage.show()
        binding.offerDetailsStationAddress.apply {
            show()
            text = title
        }
    }
}
