package com.telnono.fireblade.presentation.loyalty.goplus

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.telnono.b2c.designsystem.list.listcomponent20.LeadingElement
import com.telnono.b2c.designsystem.list.listcomponent20.TextContentElement
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.ActivityGoPlusDetailsBinding
import unnamed.AnalyticsHelperProvider
import unnamed.BaseActivity
import unnamed.GoPlusDetailsTracker
import unnamed.GoPlusDetailsView
import unnamed.GoPlusDetailsViewModel
import unnamed.toVisible

/**
 * This screen shows the GO Plus membership details.
 *
 */
class GoPlusDetailsActivity : BaseActivity(), GoPlusDetailsView, AnalyticsHelperProvider {

    /**
     * ViewModel for this screen
     */
    override val viewModel: GoPlusDetailsViewModel by inject { parametersOf(this) }

    /**
     * [GoPlusDetailsTracker] analytics tracker reference
     */
    private val analyticsTracker: GoPlusDetailsTracker by inject { parametersOf(this) }

    /**
     * The view bindings for the container of this activity
     */
    private val binding: ActivityGoPlusDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
        // Inflated on first access in onCreate; only touched from the main thread, so no locking
        // is used.
        ActivityGoPlusDetailsBinding.inflate(layoutInflater)
    }

    /**
     * Called when the view is created
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every view that setupContent and the other callbacks use belongs to this root.
        setContentView(binding.root)
    }

    /**
     * Shows the sign in container
     */
    override fun showProgress() {
        binding.airMilesSignIn.visibility = View.VISIBLE
    }

    /**
     * Hides the sign in container
     */
    override fun hideProgress() {
        binding.airMilesSignIn.visibility = View.GONE
    }

    /**
     * Closes the screen
     */
    override fun closeScreen() {
        finish()
    }

    /**
     * Called when back is pressed.
     */
    override fun onBackPressed() {
        // super is not called, so the system does not finish the activity; the view model decides,
        // and closeScreen does the finishing.
        viewModel.onBackPressed()
    }

    /**
     * Returns the address of the learn more web page
     */
    override fun getLearnMoreUrl(): String =
        this.getString(R.string.am_go_plus_details_learn_more_web)

    /**
     * Initializes the screen UI
     */
    override fun setupContent() {
        val listComponentLeadingIconElement = LeadingElement.ICON

        with(binding.airMilesInfoTopBar) {
            // Ties the top bar to the scroll view and the header image so it responds as content
            // scrolls.
            addToScrollManagement(binding.airMilesInfoScrollView, binding.airMilesInfoImage)
            // The toolbar arrow follows the same view-model path as the system back button.
            setNavigationClickListener { onBackPressed() }
        }

        binding.item1ListItemSingleLineSelection.apply {
            setElements(leadingElement = listComponentLeadingIconElement)
        }

        binding.item2ListItemSingleLineSelection.apply {
            setElements(leadingElement = listComponentLeadingIconElement)
        }

        binding.item3ListItemSingleLineSelection.apply {
            setElements(leadingElement = listComponentLeadingIconElement)
        }

        binding.item4ListItemSingleLineSelection.apply {
            setElements(leadingElement = listComponentLeadingIconElement)
        }

        binding.item5ListItemSingleLineSelection.apply {
            setElements(leadingElement = listComponentLeadingIconElement)
        }

        binding.item6ListItemSingleLineSelection.apply {
            setElements(leadingElement = listComponentLeadingIconElement)
            // Only item 6 and the learn-more row show a trailing icon.
            this.trailIcon.toVisible()
        }

        binding.learnMoreListItemSingleLineSelection.apply {
            setElements(leadingElement = listComponentLeadingIconElement)
            leadingIcon.setColorFilter(this@GoPlusDetailsActivity.getColor(R.color.veryDarkGrey))
            trailIcon.toVisible()
            // The chevron marks the learn-more row as one that navigates.
            trailIconResId = R.drawable.ic_chevron_right
        }

        binding.signInAirMilesButton.setSingleClickListener {
            viewModel.onSignInButtonClicked()
        }

        // Notifies the view model first, then logs the click here. The sign-in click is not
        // tracked in this listener.
        binding.learnMoreListItemSingleLineSelection.setOnClickListener {
            viewModel.onLearnMoreClick()
            trackLearnMoreClick()
        }
    }

    /**
     * Shows the member date.
     *
     * @param date the date time string to show in the component view.
     */
    override fun showMemberDate(date: String?) {
        binding.airMilesMemberInfo.setElements(
            leadingElement = LeadingElement.ICON,
            subtitleElement = TextContentElement.SUBTITLE
        )
        binding.airMilesMemberInfo.toVisible()
        // With a null date the component is still shown but keeps its previous subtitle.
        date?.let {
            binding.airMilesMemberInfo.setSubtitleText(
                getString(R.string.am_go_plus_details_member_date).format(date)
            )
        }
    }

    /**
     * An observer used to retrieve the result code
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this exact request and result pair notifies the view model. Other results go only
        // to super.
        if (requestCode == 3212 &&
            resultCode == 4323
        ) {
            viewModel.onClearMilesReceived()
        }
    }

    /**
     * Track an event when the details screen is visualized
     */
    override fun trackDetailsView() {
        // This state name is also the click area in both click events, so views and clicks group
        // together.
        analyticsTracker.trackState(
            state = "Air_Miles_GO_Plus_Tracker_Details",
            dataMap = mapOf(
                "shellapp_cvp" to "sm_loyalty"
            )
        )
    }

    /**
     * Track an event when the sign in button is clicked
     */
    override fun trackSignInClick() {
        analyticsTracker.trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_cvp" to "sm_loyalty",
                "shellapp_tile_clickarea" to "Air_Miles_GO_Plus_Tracker_Details",
                "shellapp_tile_cta" to "Sign in"
            )
        )
    }

    /**
     * Track an event when the learn more item is clicked
     */
    override fun trackLearnMoreClick() {
        analyticsTracker.trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_cvp" to "sm_loyalty",
                "shellapp_tile_clickarea" to "Air_Miles_GO_Plus_Tracker_Details",
                "shellapp_tile_cta" to "Learn more"
            )
        )
    }

    companion object {
        const val NONE_CODE = 0
    }
}
