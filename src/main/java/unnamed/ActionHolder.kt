package unnamed

import com.telnono.b2c.designsystem.button.StickyButtonsViewModel

/**
 * What the car wash subscription cancellation shows full screen (cancelling, cancelled, failed):
 * a title, a text, an animation and the sticky buttons, and the action its button runs (none
 * while the cancellation is under way). Written from its callers (CarWashCancellationListener,
 * CancelSubscriptionResponseHandler, the cancellation screen and ActionCallbacks).
 */
class ActionHolder(
    @JvmField val title: String?,
    @JvmField val text: String?,
    @JvmField val illustrationResId: Int,
    @JvmField val buttons: StickyButtonsViewModel?,
    @JvmField val retryAction: ResultSupplier<*>?
)
