/*
 * Shows a full-screen success dialog after a loyalty program is linked, with an animation and two
 * buttons. The presenter reads the program type from the launch intent and calls back into this
 * view to set the text, log analytics and close the screen. Dismiss and info clicks on the dialog
 * go to the presenter. The animation is resumed and paused with the activity lifecycle.
 */
package com.telnono.fireblade.presentation.loyalty

import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.telnono.b2c.designsystem.button.FSButton
import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType
import com.shell.sitibv.motorist.america.R
import unnamed.AnalyticsTracker
import unnamed.BaseActivity
import unnamed.FSDialogListener
import unnamed.FSDialogViewModel
import org.koin.core.component.KoinComponent
import unnamed.LoyaltyProgramSuccessBinding
import unnamed.LoyaltyProgramSuccessPresenter
import unnamed.LoyaltyProgramSuccessView
import unnamed.Presenter
import unnamed.scopedInject
import unnamed.withBinding

class LoyaltyProgramSuccessActivity : BaseActivity(), LoyaltyProgramSuccessView, KoinComponent {

    private val viewModel: LoyaltyProgramSuccessPresenter by scopedInject()
    private val analyticsTracker: AnalyticsTracker by scopedInject()

    private val binding: LoyaltyProgramSuccessBinding by withBinding(LoyaltyProgramSuccessBinding::inflate)

    override fun getPresenter(): Presenter = viewModel

    /**
     * This is read again from the extras on every access, under the key "data". API 33 and up use
     * the typed overload. Older versions cast the result, so missing extras, a missing key or a
     * value of another type all give null.
     */
    override val programType: LoyaltyProgramType?
        get() = intent.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getSerializable("data", LoyaltyProgramType::class.java) else
                it.getSerializable("data") as? LoyaltyProgramType
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Title and subtitle start empty. updateSuccessText later fills them by copying this
        // model.
        binding.dialog.apply {
            viewModel = FSDialogViewModel(
                isCancelable = true,
                gravity = 51,
                asset = R.raw.ani_rocket,
                title = "",
                subtitle = "",
                buttons = FSButton(
                    text = getString(R.string.loyalty_programs_link_success_ok_button),
                    secondaryText = getString(R.string.loyalty_programs_link_success_info_button)
                )
            )
            setOnFSDialogListener(
                object : FSDialogListener {
                    override fun onDismiss() {
                        // The label is needed because, inside apply on the dialog, a bare
                        // viewModel would resolve to the dialog's own property and not to the
                        // presenter.
                        this@LoyaltyProgramSuccessActivity.viewModel.dismissButtonPressed()
                    }

                    override fun onInfoClick() {
                        this@LoyaltyProgramSuccessActivity.viewModel.infoButtonPressed()
                    }

                    override fun onShown() {
                        // NON-Implemented
                    }

                    override fun onHidden() {
                        // NON-Implemented
                    }
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        binding.dialog.resumeAnimation()
    }

    override fun onPause() {
        super.onPause()
        binding.dialog.pauseAnimation()
    }

    override fun updateSuccessText(type: LoyaltyProgramType) {
        // Types other than these three get empty strings, so the dialog shows no text for them.
        val (title, subtitle) = when (type) {
            LoyaltyProgramType.UBER -> getString(R.string.loyalty_programs_uber_link_success_title) to
                getString(R.string.loyalty_programs_uber_link_success_subtitle)
            LoyaltyProgramType.AIR_MILES -> getString(R.string.loyalty_programs_airmiles_link_success_title) to
                getString(R.string.loyalty_programs_airmiles_link_success_subtitle)
            LoyaltyProgramType.CAA -> getString(R.string.loyalty_programs_caa_link_success_title) to
                getString(R.string.loyalty_programs_caa_link_success_subtitle)
            else -> "" to ""
        }
        with(binding.dialog) {
            // Here viewModel is the dialog's property, since the with receiver wins over the
            // activity. The copy keeps the asset and buttons, and if the model is null it stays
            // null.
            viewModel = viewModel?.copy(
                title = title,
                subtitle = subtitle
            )
        }
    }

    override fun finishWithResult(isTileInteraction: Boolean, type: LoyaltyProgramType?) {
        // The result is set only for tile interactions with a known type. Otherwise the activity
        // finishes without calling setResult, so the caller gets the default cancelled result.
        if (isTileInteraction && type != null) {
            val resultIntent = Intent()
            resultIntent.putExtra("loyalty_program_type_success", type)
            setResult(531, resultIntent)
        }
        finish()
    }

    override fun trackLinkSuccess(programType: LoyaltyProgramType) {
        // The event name is the enum constant's name plus a suffix, for example UBER gives
        // "UBER_Successfully_Linked".
        analyticsTracker.trackEvent(programType.name + "_Successfully_Linked", emptyMap())
    }

    override fun trackTileClick(programType: LoyaltyProgramType) {
        with(analyticsTracker) {
            // The click area reuses the same suffixed name as the link-success event.
            trackEventWithParams(
                "shellapp_tile_click",
                mapOf(
                    "shellapp_tile_clickarea" to
                        programType.name + "_Successfully_Linked",
                    "shellapp_tile_cta" to
                        "More info"
                )
            )
        }
    }
}
