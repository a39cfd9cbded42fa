/*
 * Builds the notification permission dialog's view model on each call. It has a looping bell
 * animation, a title and body, and yes and no labels for the sticky buttons, with all text
 * resolved from string resources.
 */
package unnamed

import com.shell.sitibv.motorist.america.R
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The notification permission screen's dialog: asks to allow notifications, with a yes and a no
 * button.
 */
object Dependencies : KoinComponent {
    fun fsDialogViewModel(): ShellFSDialogViewModel {
        // Fetched from Koin on every call, so this throws if no StringResolver is bound.
        val strings = get<StringResolver>()
        return ShellFSDialogViewModel(
            animationResId = R.raw.ani_bell_loop,
            titleText = strings.resolve(R.string.notification_permission_title),
            subTitleText = strings.resolve(R.string.notification_permission_body),
            stickyButtonsViewModel = StickyButtonsViewModel(
                primaryButtonText = strings.resolve(R.string.notification_permission_yes_please_button),
                secondaryButtonText = strings.resolve(R.string.notification_permission_no_thanks_button)
            )
        )
    }
}
