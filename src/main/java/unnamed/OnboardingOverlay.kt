package unnamed

import com.telnono.b2c.designsystem.button.ShellPrimaryButton

/**
 * One step of the EV home's onboarding walkthrough (HomeWalkThroughConfig holds three): its title,
 * subtitle and step counter, the texts of its forward and back buttons (no back button on the
 * first step), the buttons' colour and the overlay layout the step is drawn with.
 */
data class OnboardingOverlay(
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val step: String,
    @JvmField val nextButtonText: String,
    @JvmField val backButtonText: String?,
    @JvmField val buttonType: ShellPrimaryButton.ButtonType,
    @JvmField val layoutId: Int,
)
