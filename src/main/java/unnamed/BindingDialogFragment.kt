/*
 * Base fullscreen dialog fragment that reads a DialogData model from its arguments and renders it
 * into a generic fullscreen layout. bindDialog builds the content view's model, with its colours
 * chosen by the success flag, and routes button clicks to the presenter, which must be a
 * DialogPresenter. The content animation runs only between onStart and onStop.
 */
package unnamed

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import com.telnono.b2c.designsystem.button.ShellPrimaryButton
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.telnono.b2c.designsystem.textview.ShellTextView

abstract class BindingDialogFragment(override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> LayoutGenericFullscreenDialogBinding = LayoutGenericFullscreenDialogBinding::inflate) : BaseFragment<LayoutGenericFullscreenDialogBinding>(), DialogContract {
    /**
     * Returns null when there are no arguments or the "data" entry is absent or not a DialogData;
     * from API 33 the typed read is delegated to SerializableBundleReader instead of the
     * deprecated untyped getSerializable.
     */
    override fun getDialogData(): DialogData? = arguments?.let { bundle ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            SerializableBundleReader.getSerializableModel<DialogData>(bundle)
        } else {
            bundle.getSerializable("data") as? DialogData
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with stopAnimation in onStop so the looping animation runs only while the
        // fragment is started.
        binding.content.startAnimation()
    }

    override fun bindDialog(dialogData: DialogData, isSuccess: Boolean) {
        binding.content.run {
            // Success gives a teal primary button and a very dark grey title; failure gives a
            // yellow button and a red title.
            val buttonType = if (isSuccess) ShellPrimaryButton.ButtonType.TEAL else ShellPrimaryButton.ButtonType.YELLOW
            val descriptionText = getString(dialogData.descriptionRes)
            val titleTextColor = if (isSuccess) ShellTextView.TextViewColor.VERY_DARK_GREY else ShellTextView.TextViewColor.RED
            val titleText = getString(dialogData.titleRes)
            val stickyButtonsViewModel = StickyButtonsViewModel(
                primaryButtonText = getString(dialogData.primaryButtonTextRes),
                primaryButtonType = buttonType,
                secondaryButtonText = getString(dialogData.secondaryButtonTextRes)
            )
            val fsViewModel =
                ShellFSDialogViewModel(
                    titleText = titleText,
                    subTitleText = descriptionText,
                    animationResId = dialogData.animationRes,
                    animationLoopStartFrame = 51,
                    titleTextColor = titleTextColor,
                    isAnimationOnLoop = true,
                    showCloseButton = true,
                    stickyButtonsViewModel = stickyButtonsViewModel
                )
            viewModel = fsViewModel
            // Clicks reach the presenter through a cast, so a presenter that is not a
            // DialogPresenter throws ClassCastException on the first click; dismiss does nothing
            // here.
            onFSDialogListener = object : FSDialogListener {
                override fun onDismiss() {
                }

                override fun onPrimaryClick() {
                    (presenter as DialogPresenter).onPrimaryClick()
                }

                override fun onSecondaryClick() {
                    (presenter as DialogPresenter).onSecondaryClick()
                }

                override fun onTertiaryClick() {
                    (presenter as DialogPresenter).onTertiaryClick()
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        binding.content.stopAnimation()
    }
}
