package unnamed

import androidx.annotation.DrawableRes
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum

/** A payment method's icon and label (PaymentMethodResources). */
interface PaymentMethodResourceContract {
    /** The method's payment mark; 0 for the entries that have none. */
    @DrawableRes
    fun getPaymentMethodIcon(paymentMethodEnum: USPaymentMethodEnum): Int

    /** The method's name as the screens show it; empty for the entries that have none. */
    fun getPaymentMethodLabel(paymentMethodEnum: USPaymentMethodEnum): String
}
