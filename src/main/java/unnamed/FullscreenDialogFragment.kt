/*
 * Full-screen dialog fragment that turns a FullScreenDialogViewState into the design-system
 * dialog's model and reports screen views, button taps and tile clicks to CarWashAnalytics. The
 * presenter and the analytics object are both resolved through Koin with this fragment as
 * parameter. bindViewModel sets the dialog model, then attaches a listener built on this fragment.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.telnono.fireblade.presentation.databinding.LayoutGenericFullscreenDialogBinding
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class FullscreenDialogFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> LayoutGenericFullscreenDialogBinding = LayoutGenericFullscreenDialogBinding::inflate
) : BaseFragment<LayoutGenericFullscreenDialogBinding>(), ScreenTracker<CarWashStationPresenter> {
    override fun trackScreen(screenName: String) {
        // Screen views carry no extra parameters.
        analytics.logScreenView(screenName, emptyMap())
    }

    override fun trackButtonAction(screenName: String, buttonAction: String) {
        analytics.logButtonAction(screenName, buttonAction)
    }

    /**
     * Secondary and tertiary taps go to the same logButtonAction call as primary ones, so only
     * buttonAction tells them apart.
     */
    override fun trackSecondaryButtonAction(screenName: String, buttonAction: String) {
        analytics.logButtonAction(screenName, buttonAction)
    }

    /**
     * Koin's inject resolves lazily on first access, with this fragment passed as the parameter.
     */
    override val viewModel: CarWashStationPresenter by inject { parametersOf(this) }
    private val analytics: CarWashAnalytics by inject { parametersOf(this) }

    /**
     * The animation plays while the fragment is started and is stopped once it stops.
     */
    override fun onStart() {
        super.onStart()
        binding.dialog.startAnimation()
    }

    override fun onStop() {
        super.onStop()
        binding.dialog.stopAnimation()
    }

    override fun trackTileClick(map: Map<String, String>) {
        // Tile clicks are logged under one fixed event name, with the caller's map as parameters.
        analytics.logEvent("shellapp_tile_click", map)
    }

    override fun trackTertiaryButtonAction(screenName: String, buttonAction: String) {
        analytics.logButtonAction(screenName, buttonAction)
    }

    override fun bindViewModel(viewState: FullScreenDialogViewState) {
        val dialog = binding.dialog
        val showCloseButton = viewState.showCloseButton
        // The authorization errors name their text body (payment error) or message (generic error), the no station found
        // error noStationBody.
        val subtitle = viewState.subtitle ?: viewState.body ?: viewState.message ?: viewState.noStationBody
        val animationLoopStartFrame = viewState.animationLoopStartFrame
        val tertiaryButtonText = viewState.tertiaryButtonText
        val title = viewState.title
        // Each text is null whenever its flag is false, and an empty string when the flag is true
        // but no text is set.
        val primaryButtonText = if (viewState.hasPrimaryButton) viewState.primaryButtonText.orEmpty() else null
        val secondaryButtonText = if (viewState.hasSecondaryButton) viewState.secondaryButtonText.orEmpty() else null

        val buttonsViewModel = StickyButtonsViewModel(
            primaryButtonText = primaryButtonText,
            secondaryButtonText = secondaryButtonText
        )

        // The body is never treated as HTML and the animation always loops, starting each loop at
        // the frame the view state gives.
        dialog.viewModel = ShellFSDialogViewModel(
            isHTMLBody = false,
            showCloseButton = showCloseButton,
            isAnimationOnLoop = true,
            animationLoopStartFrame = animationLoopStartFrame,
            titleText = title,
            subTitleText = subtitle,
            tertiaryButtonText = tertiaryButtonText,
            stickyButtonsViewModel = buttonsViewModel
        )

        // Each bind replaces the listener with a new one built on this fragment.
        dialog.onFSDialogListener = FullscreenDialogListener(this)
    }
}
