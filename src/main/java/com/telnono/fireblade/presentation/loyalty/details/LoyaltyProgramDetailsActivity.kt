/*
 * Shows one loyalty program's details, picked by the program type in the launching intent, and
 * lets the user link or unlink that membership. showProgramMessage fills in the account number,
 * the program-specific content and a sticky bar with a single action. The secondary button opens
 * the program's sign-in through LoyaltyDetailsNavigator, and onActivityResult passes the login
 * outcome to the view model. The primary button opens a confirm sheet whose showError callback
 * disables the buttons and hands the matching unlink use case to errorReporter. Most view
 * callbacks log analytics, and setProgramEnabled ends the screen, returning the unlinked type when
 * the unlink completed.
 */
package com.telnono.fireblade.presentation.loyalty.details

import unnamed.LoyaltyDetailsNavigator
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.telnono.b2c.designsystem.button.ShellStickyButtons
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.telnono.b2c.designsystem.list.listcomponent20.LeadingElement
import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType
import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType.AIR_MILES
import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType.CAA
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.ActivityLoyaltyProgramDetailsBinding
import unnamed.AirMilesCallback
import unnamed.BaseActivity2
import unnamed.CaaCallback
import unnamed.ConfirmDialogFragment
import unnamed.ConfirmDialogListener
import unnamed.ConfirmDialogParams
import unnamed.DetailsFSDialogListener
import unnamed.LoginCAAViewState
import unnamed.LoyaltyAnalyticsTracker
import unnamed.LoyaltyProgramDetailsViewModel
import unnamed.LoyaltyProgramView
import unnamed.ShellFSDialogViewModel
import unnamed.ShellSnackbar
import unnamed.StickyButtonsListener
import unnamed.hideView
import unnamed.showView

/**
 * This activity will load the loyalty details
 */
class LoyaltyProgramDetailsActivity : BaseActivity2(), LoyaltyProgramView {

    /**
     * Koin resolves the view model lazily on first access, passing this activity cast to
     * LoyaltyProgramView as its parameter; the button handlers later reach the view methods
     * through the view model's view property.
     */
    override val viewModel by inject<LoyaltyProgramDetailsViewModel> { parametersOf(this as LoyaltyProgramView) }

    override fun getPresenter() = viewModel
    /**
     * Resolved the same way with this activity as its parameter; every analytics event below goes
     * through this tracker.
     */
    private val analytics by inject<LoyaltyAnalyticsTracker> { parametersOf(this as LoyaltyProgramView) }
    /**
     * Inflated on first access, which is the setContentView call in onCreate; NONE means the
     * initializer takes no lock, and every use shown runs on the UI thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityLoyaltyProgramDetailsBinding.inflate(layoutInflater) }

    /** Confirm unlink dialog */
    private var unlinkDialog: ConfirmDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listeners below and every later view callback read their views from this same
        // binding instance.
        setContentView(binding.root)
        // Ties the top bar to scrolling of the scroll view, with the header image passed in
        // alongside.
        binding.canadaLoyaltyInfoTopBar.attachScrollListener(
            binding.canadaLoyaltyInfoScrollView,
            binding.canadaLoyaltyInfoImage
        )
        binding.canadaLoyaltyInfoTopBar.setNavigationClickListener {
            onBackPressed()
        }
        // Button roles follow showProgramMessage: the primary button is the unlink action and the
        // secondary button is the link action.
        binding.canadaLoyaltyStickyButtons.setStickyButtonsListener(object : StickyButtonsListener {
            override fun onPrimaryButtonClick() {
                with(viewModel) {
                    // Both handlers do nothing when the view model's programType is null.
                    programType?.let {
                        // Logs the unlink click, then the unlink prompt screen, then builds and
                        // shows the confirm sheet; for CAA the click area is
                        // Loyalty_Program_Details_CAA.
                        view.showRewards(it)
                        view.showProgramDetails(it)
                        view.showEnrollment(it)
                    }
                }
            }

            override fun onSecondaryButtonClick() {
                with(viewModel) {
                    programType?.let {
                        view.showJoinPrompt(it)
                        // Only AIR_MILES and CAA open a sign-in; for other types only the link
                        // click is logged.
                        when (it) {
                            AIR_MILES, CAA -> {
                                analytics.trackProgramSelected(it)
                                // The programme's sign-in (the loyalty web view, request 3212), whose answer
                                // onActivityResult reads.
                                LoyaltyDetailsNavigator(this@LoyaltyProgramDetailsActivity).openLoyaltyProgram(it)
                            }
                            else -> {}
                        }
                    }
                }
            }
        })
    }

    /**
     * Only the button setup applies to every type; program types other than AIR_MILES and CAA get
     * no content changes.
     */
    override fun showProgramMessage(
        loyaltyProgram: LoyaltyProgramType,
        accountNumber: String?,
        isLinked: Boolean
    ) {
        with(binding) {
            // A null or empty account number hides both the title and the value, so no blank row
            // is shown.
            if (accountNumber != null && accountNumber.isNotEmpty()) {
                canadaLoyaltyAccountNumberTitle.showView()
                canadaLoyaltyAccountNumber.showView()
                // Any type other than AIR_MILES or CAA gets an empty title next to the number.
                canadaLoyaltyAccountNumberTitle.text = when (loyaltyProgram) {
                    AIR_MILES -> getString(R.string.loyalty_programs_account_number)
                    CAA -> getString(R.string.loyalty_programs_caa_detail_collector_number)
                    else -> ""
                }
                canadaLoyaltyAccountNumber.text = accountNumber
            } else {
                canadaLoyaltyAccountNumberTitle.hideView()
                canadaLoyaltyAccountNumber.hideView()
            }
            // Exactly one button text is set: isLinked true gives only the unlink primary text,
            // false gives only the link secondary text, so the same bar serves both actions.
            val stickyModel = StickyButtonsViewModel(
                secondaryButtonText = if (!isLinked) getString(R.string.loyalty_programs_detail_link_membership) else null,
                primaryButtonText = if (isLinked) getString(R.string.loyalty_programs_detail_unlink_membership) else null,
                stickyButtonsElevation = ShellStickyButtons.ShellStickyButtonsElevation.RAISED,
                buttonsPosition = ShellStickyButtons.ShellStickyButtonsPosition.STACKED
            )
            with(canadaLoyaltyStickyButtons) {
                setStickyButtonsViewModel(stickyModel)
            }
            with(binding) {
                when (loyaltyProgram) {
                    AIR_MILES -> {
                        canadaLoyaltyInfoImage.setImageResource(R.drawable.shell_go_benefits_new)
                        val colorHtmlText =
                            ContextCompat.getColor(baseContext, R.color.veryDarkGrey)
                        canadaLoyaltyServiceDescription.setLinkTextColor(colorHtmlText)
                        canadaLoyaltyServiceDescription.setHtmlText(
                            getString(R.string.loyalty_programs_airmiles_detail_body1)
                        )

                        val colorHtmlRedText = ContextCompat.getColor(baseContext, R.color.blue)
                        canadaLoyaltyLinkCard.setLinkTextColor(colorHtmlRedText)
                        canadaLoyaltyLinkCard.setHtmlText(
                            getString(R.string.loyalty_programs_airmiles_detail_link_message)
                        )
                        canadaLoyaltySecondRedTitleDescription.setHtmlText(
                            getString(R.string.loyalty_programs_airmiles_detail_benefits_body)
                        )
                        // Each of the seven rows in listComponents gets an icon as its leading
                        // element.
                        listComponents.forEach {
                            it.applyElements(leadingElement = LeadingElement.ICON)
                        }
                    }
                    // CAA keeps only the image, header and description; the benefit titles, their
                    // descriptions, all seven rows and the link card are hidden, and nothing in
                    // this method shows them again.
                    CAA -> {
                        canadaLoyaltyInfoImage.setImageResource(R.drawable.caa_membership_cards_plus)
                        canadaLoyaltyItemMainHeader.text = getString(R.string.loyalty_programs_caa_title)
                        val colorHtmlText =
                            ContextCompat.getColor(baseContext, R.color.veryDarkGrey)
                        canadaLoyaltyServiceDescription.setLinkTextColor(colorHtmlText)
                        canadaLoyaltyServiceDescription.setHtmlText(
                            getString(R.string.loyalty_programs_caa_description)
                        )
                        canadaLoyaltyFirstRedTitle.hideView()
                        canadaLoyaltyFirstRedTitleDescription.hideView()
                        canadaLoyaltySecondRedTitle.hideView()
                        canadaLoyaltySecondRedTitleDescription.hideView()
                        canadaLoyaltyUserWhatItGetFromLoyalty.hideView()
                        listComponents.forEach {
                            it.hideView()
                        }
                        canadaLoyaltyLinkCard.hideView()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Logs the "Yes, unlink" tap from the confirm sheet's showError handler; for AIR_MILES the
     * click area is Unlink_Prompt_AIR_MILES.
     */
    override fun showUnenrollment(loyaltyProgram: LoyaltyProgramType) {
        analytics.trackAction(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "Unlink_Prompt_${loyaltyProgram.name}",
                "shellapp_tile_cta" to "Yes, unlink"
            )
        )
    }

    /**
     * Logs the link tap, before the secondary handler opens the sign-in.
     */
    override fun showJoinPrompt(loyaltyProgram: LoyaltyProgramType) {
        analytics.trackAction(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "Loyalty_Program_Details_${loyaltyProgram.name}",
                "shellapp_tile_cta" to "Link Membership"
            )
        )
    }

    /**
     * Logs the unlink prompt as a screen view named from the enum name, e.g. Unlink_Prompt_CAA.
     */
    override fun showProgramDetails(loyaltyProgram: LoyaltyProgramType) {
        analytics.trackScreen("Unlink_Prompt_${loyaltyProgram.name}", emptyMap())
    }

    /**
     * Builds and shows the unlink confirm sheet; the two supported programs differ only in title
     * and body and share inline yes and no buttons.
     */
    override fun showEnrollment(loyaltyProgram: LoyaltyProgramType) {
        val confirmDialogParams = when (loyaltyProgram) {
            AIR_MILES -> {
                ConfirmDialogParams(
                    header = getString(R.string.loyalty_programs_unlink_airmiles_title),
                    body = getString(R.string.loyalty_programs_unlink_airmiles_body),
                    stickyButtonsViewModel = StickyButtonsViewModel(
                        primaryButtonText = getString(R.string.loyalty_programs_unlink_yes_button),
                        secondaryButtonText = getString(R.string.loyalty_programs_unlink_no_button),
                        buttonsPosition = ShellStickyButtons.ShellStickyButtonsPosition.INLINE
                    )
                )
            }
            CAA -> {
                ConfirmDialogParams(
                    header = getString(R.string.loyalty_programs_unlink_caa_title),
                    body = getString(R.string.loyalty_programs_unlink_caa_body),
                    stickyButtonsViewModel = StickyButtonsViewModel(
                        primaryButtonText = getString(R.string.loyalty_programs_unlink_yes_button),
                        secondaryButtonText = getString(R.string.loyalty_programs_unlink_no_button),
                        buttonsPosition = ShellStickyButtons.ShellStickyButtonsPosition.INLINE
                    )
                )
            }
            else -> null
        }

        // For any other type the params are null, so unlinkDialog becomes null and the show call
        // is skipped; each call replaces the fragment held before.
        unlinkDialog = confirmDialogParams?.let { arguments ->
            ConfirmDialogFragment().apply {
                // The params travel in the fragment arguments under the "params" key, which
                // putSerializable only accepts because ConfirmDialogParams is Serializable.
                this.arguments = Bundle().also { it.putSerializable("params", arguments) }
            }
        }
        // showSuccess and setRating are left empty.
        unlinkDialog?.show(supportFragmentManager, object : ConfirmDialogListener {
            override fun showSuccess() {}

            // Closing does nothing more: this version's confirm sheet has no loading state and
            // closes itself; the dialog field still holds the fragment.
            override fun close() {
            }

            override fun setRating(rating: Int, isFinal: Boolean) {}

            // The unlink starts here, driven through the view model's fields.
            override fun showError() {
                with(viewModel) {
                    programType?.run {
                        // Logs the confirmation, then disables both sticky buttons through dismiss
                        // so neither can be tapped while the unlink runs.
                        view.showUnenrollment(this)
                        view.dismiss()
                        when (this) {
                            // Each branch passes the matching unlink use case and a callback built
                            // from the view model, the program type and the value 1 to
                            // errorReporter.addSelectClause; other types start nothing.
                            LoyaltyProgramType.AIR_MILES -> errorReporter.addSelectClause(
                                unlinkAirMilesUseCase,
                                AirMilesCallback(this@with, this, 1)
                            )
                            LoyaltyProgramType.CAA -> errorReporter.addSelectClause(
                                unlinkCaaUseCase,
                                CaaCallback(this@with, this, 1)
                            )
                            else -> {}
                        }
                    }
                }
            }
        })
    }

    /**
     * Logs the unlink tap; it is the first of the three calls the primary handler makes.
     */
    override fun showRewards(loyaltyProgram: LoyaltyProgramType) {
        analytics.trackAction(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "Loyalty_Program_Details_${loyaltyProgram.name}",
                "shellapp_tile_cta" to "Unlink Membership"
            )
        )
    }

    /**
     * The type enters the screen name through a string template, so a null type is logged as
     * Loyalty_Program_Details_null.
     */
    override fun showTerms(type: LoyaltyProgramType?) {
        analytics.trackScreen("Loyalty_Program_Details_$type", emptyMap())
    }

    /**
     * Reads the "data" extra: API 33 and above use the typed overload, older versions the untyped
     * one with a safe cast, so a missing or non-LoyaltyProgramType extra gives null on either
     * path.
     */
    override fun getProgramType(): LoyaltyProgramType? =
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("data", LoyaltyProgramType::class.java)
        } else {
            intent.getSerializableExtra("data") as? LoyaltyProgramType
        }

    /**
     * showEmptyState is the counterpart that enables both buttons again.
     */
    override fun dismiss() {
        binding.canadaLoyaltyStickyButtons.primaryButton.isEnabled = false
        binding.canadaLoyaltyStickyButtons.secondaryButton.isEnabled = false
    }

    override fun showEmptyState() {
        with(binding.canadaLoyaltyStickyButtons) {
            primaryButton.isEnabled = true
            secondaryButton.isEnabled = true
        }
    }

    /**
     * Undoes showDialog: the normal screen comes back and the full-screen dialog is hidden.
     */
    override fun hideLoading() {
        binding.canadaLoyaltyInfoTopBar.showView()
        binding.canadaLoyaltyInfoScrollView.showView()
        with(binding) {
            canadaLoyaltyStickyButtons.showView()
            canadaLoyaltyFSDialog.hideView()
        }
    }

    /**
     * Replaces the whole screen with a full-screen dialog filled from the state, looping its
     * animation from animStartFrame and offering no close button.
     */
    override fun showDialog(state: LoginCAAViewState.Content) {
        with(binding) {
            canadaLoyaltyInfoTopBar.hideView()
            canadaLoyaltyInfoScrollView.hideView()
            canadaLoyaltyStickyButtons.hideView()
            canadaLoyaltyFSDialog.showView()
            with(canadaLoyaltyFSDialog) {
                setViewModel(
                    ShellFSDialogViewModel(
                        showCloseButton = false,
                        isAnimationOnLoop = true,
                        animationLoopStartFrame = state.animStartFrame,
                        animationResId = state.animIcon,
                        titleText = state.title,
                        subTitleText = state.subtitle,
                        stickyButtonsViewModel = state.stickyButtonsViewModel
                    )
                )
                // Taps inside the dialog go to a DetailsFSDialogListener that holds this activity.
                setOnFSDialogListener(DetailsFSDialogListener(this@LoyaltyProgramDetailsActivity))
            }
        }
    }

    /**
     * Finishes whatever the outcome (the confirm sheet has already closed itself).
     */
    override fun setProgramEnabled(complete: Boolean, loyaltyProgramType: LoyaltyProgramType?) {
        // Only a completed unlink with a known type sets RESULT_OK with the type under
        // "loyalty_program_unlink_success"; otherwise no result is set here, and Android's default
        // RESULT_CANCELED applies unless one was set earlier.
        if (complete && loyaltyProgramType != null) {
            Intent().apply {
                putExtra(
                    "loyalty_program_unlink_success",
                    loyaltyProgramType
                )
            }.also { setResult(Activity.RESULT_OK, it) }
        }
        finish()
    }

    override fun onProgramSelected(loyaltyProgram: LoyaltyProgramType) {
        // Any type other than AIR_MILES or CAA gets the uber fail message.
        @StringRes val message = when (loyaltyProgram) {
            AIR_MILES -> R.string.loyalty_programs_unlink_airmiles_fail_snackbar
            CAA -> R.string.loyalty_programs_unlink_caa_fail_snackbar
            else -> R.string.loyalty_programs_unlink_uber_fail_snackbar
        }

        // The snackbar is anchored to the window's content view.
        ShellSnackbar.makeWithTextRes(findViewById<View>(android.R.id.content) as ViewGroup, message)
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result from request 3212 with result code 4323 is handled; any other code is
        // ignored.
        if (requestCode == 3212 && resultCode == 4323) {
            // A null intent or a missing extra passes null to onLoginFinished; the typed and
            // untyped reads mirror getProgramType.
            val loggedInProgram = data?.let {
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getSerializableExtra("loyalty_program_login_type_success", LoyaltyProgramType::class.java)
                } else {
                    it.getSerializableExtra("loyalty_program_login_type_success") as? LoyaltyProgramType
                }
            }
            viewModel.onLoginFinished(loggedInProgram)
        }
    }

    /** List items shown in the program details. */
    private val listComponents by lazy {
        // Created on first use from the binding; both program branches of showProgramMessage work
        // on these same seven views.
        listOf(
            binding.item1ListItemSingleLineSelection,
            binding.item2ListItemSingleLineSelection,
            binding.item3ListItemSingleLineSelection,
            binding.item5ListItemSingleLineSelection,
            binding.item6ListItemSingleLineSelection,
            binding.item7ListItemSingleLineSelection,
            binding.item8ListItemSingleLineSelection
        )
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
