package unnamed

import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.shell.sitibv.motorist.america.R
import org.koin.java.KoinJavaComponent

/**
 * The car wash subscription detail's errors (declared nowhere; written from its callers: the view
 * model without arguments, the subscription's answer without a subscription, the products' answer
 * without the default product). Each is the content of the screen's error dialog: the app's
 * general error texts and one button, which closes the screen.
 */
interface SubscriptionDetailErrorState {
    enum class Error : ScreenError {
        CANCELLATION_ERROR, DETAILS, DEFAULT;

        private val strings: StringResolver get() = KoinJavaComponent.get(StringResolver::class.java)

        override val frame: Int? get() = null
        override val title: String? get() = strings.getString(R.string.general_error_title)
        override val subtitle: String? get() = strings.getString(R.string.general_error_body)
        override val stickyButtonsViewModel: StickyButtonsViewModel?
            get() = StickyButtonsViewModel(primaryButtonText = strings.getString(R.string.general_error_button))
    }
}
