package unnamed

import com.telnono.b2c.designsystem.button.StickyButtonsViewModel

/**
 * An error that a screen's state carries (declared nowhere; written from its callers: LoadableState
 * holds one, and CarWashSubscriptionDetailActivity shows its content in a full-screen dialog): the
 * dialog's animation start frame, title, subtitle and buttons.
 */
interface ScreenError {
    val frame: Int?
    val title: String?
    val subtitle: String?
    val stickyButtonsViewModel: StickyButtonsViewModel?
}
