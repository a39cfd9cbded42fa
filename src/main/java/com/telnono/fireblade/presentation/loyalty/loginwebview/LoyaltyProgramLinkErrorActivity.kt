/*
 * Shows a full-screen error dialog when linking a loyalty program fails. The presenter is injected
 * with this activity as its parameter. Through the translator interface it can read the error data
 * from the launching intent and push it back through showError. onCreate installs a dialog state
 * with empty texts, and showError copies that state with the real title and message. The single OK
 * button reports the dismissal to the presenter. The dialog's animation runs only between onResume
 * and onPause.
 */
package com.telnono.fireblade.presentation.loyalty.loginwebview

import android.os.Build
import android.os.Bundle
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.shell.sitibv.motorist.america.R
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.ActivityLoyaltyProgramLinkErrorBinding
import unnamed.BaseActivity2
import unnamed.ErrorDialogState
import unnamed.FSDialogListener2
import unnamed.LoyaltyProgramLinkErrorParams
import unnamed.LoyaltyProgramLinkErrorPresenter
import unnamed.LoyaltyProgramLinkErrorViewTranslator

class LoyaltyProgramLinkErrorActivity : BaseActivity2(), LoyaltyProgramLinkErrorViewTranslator {

    /**
     * Koin builds the presenter with this activity as its parameter. getPresenter returns the same
     * instance.
     */
    override val viewModel: LoyaltyProgramLinkErrorPresenter by inject { parametersOf(this) }

    override fun getPresenter(): LoyaltyProgramLinkErrorPresenter = viewModel

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLoyaltyProgramLinkErrorBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Title and subtitle start empty; showError fills them from the error data passed in the
        // launching intent.
        binding.dialog.viewModel = ErrorDialogState(
            showCloseButton = false,
            isAnimationOnLoop = true,
            animationLoopStartFrame = 51,
            animationResId = R.raw.ani_bell_loop,
            titleText = "",
            subTitleText = "",
            stickyButtonsViewModel = StickyButtonsViewModel(
                primaryButtonText = getString(R.string.loyalty_programs_ok_button)
            ),
        )
        with(binding.dialog) {
            onFSDialogListener = object: FSDialogListener2 {
                override fun onPrimaryButtonClick() {
                    // The qualified this is needed because inside with(binding.dialog), a plain
                    // viewModel would resolve to the dialog's own state property.
                    this@LoyaltyProgramLinkErrorActivity.viewModel.onDialogDismissed()
                }
            }
        }
    }

    override fun showError(errorData: LoyaltyProgramLinkErrorParams) {
        with(binding.dialog) {
            // If the dialog state is still null, the copy yields null and the texts are lost. So
            // this only works after onCreate has assigned the state.
            viewModel = viewModel?.copy(
                titleText = errorData.title,
                subTitleText = errorData.message
            )
        }
    }

    override fun getErrorData(): LoyaltyProgramLinkErrorParams? = intent.extras?.let {
        // From API 33 the type-checked overload is used. Older versions cast with as?, so a
        // missing or wrongly typed "data" extra gives null.
        if(Build.VERSION.SDK_INT >= 33) it.getSerializable("data", LoyaltyProgramLinkErrorParams::class.java)
        else it.getSerializable("data") as? LoyaltyProgramLinkErrorParams
    }

    override fun onPause() {
        super.onPause()
        // Stopping here and restarting in onResume keeps the looping animation from running while
        // the screen is not in the foreground.
        binding.dialog.stopAnimation()
    }

    override fun onResume() {
        super.onResume()
        binding.dialog.startAnimation()
    }
}
