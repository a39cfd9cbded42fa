/*
 * Shows a full-screen dialog filled from the IdentityInfo passed to onResult, and forwards the
 * dialog's primary button to the injected view model's source. Koin resolves the view model with
 * this fragment, an ItemListener, as its parameter. The dialog's animation runs only while the
 * fragment is resumed.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.telnono.b2c.designsystem.button.ShellPrimaryButton
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class EvRechargeErrorFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> EvRechargeErrorBinding =
        EvRechargeErrorBinding::inflate
) : BaseFragment2<EvRechargeErrorBinding>(), ItemListener {
    override val viewModel: ItemLoader by inject { parametersOf(this) }

    override fun onResult(info: IdentityInfo) {
        with(binding.dialog) {
            // The user id, display name and email fill the title, subtitle and primary button
            // text; the looping animation restarts from frame 51.
            this.viewModel = ShellFSDialogViewModel(
                showCloseButton = false,
                isAnimationOnLoop = true,
                titleTextColor = ShellTextView.TextViewColor.VERY_DARK_GREY,
                animationLoopStartFrame = 51,
                animationResId = R.raw.ani_cone,
                titleText = info.userId,
                subTitleText = info.displayName,
                stickyButtonsViewModel = StickyButtonsViewModel(
                    primaryButtonText = info.email,
                    primaryButtonType = ShellPrimaryButton.ButtonType.TEAL
                )
            )

            onFSDialogListener = object : FSDialogListener2 {
                // This has no override modifier, so it is only a member of this object and not
                // part of FSDialogListener2.
                fun onDismissed() {}

                override fun onSecondaryButtonClick() {}

                override fun onPrimaryButtonClick() {
                    this@EvRechargeErrorFragment.viewModel.source.onPrimaryAction()
                }

                override fun onCloseButtonClick() {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Starting the animation here and stopping it in onPause keeps it from running while the
        // fragment is not in the foreground.
        binding.dialog.startAnimation()
    }

    override fun onPause() {
        super.onPause()
        binding.dialog.stopAnimation()
    }
}
