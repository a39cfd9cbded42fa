package unnamed

import com.telnono.fireblade.presentation.splashev.EvIsHereFlow
import java.io.Serializable

/** The EV is-here screen's params: the flow it serves, whether a new session is made, the payment method. */
data class EvIsHereParams(
    val flow: EvIsHereFlow,
    val shouldCreateNew: Boolean,
    val paymentMethod: USPaymentMethodViewModel?
) : Serializable
