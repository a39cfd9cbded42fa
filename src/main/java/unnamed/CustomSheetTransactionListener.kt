/*
 * Turns Samsung Pay custom-sheet events into a single two-argument callback. A successful payment
 * passes the credential string and the postal code from the sheet's "billingAddressId" address
 * control. A failed sheet update or a payment failure passes (null, null). A card change sends the
 * sheet back to the payment manager.
 */
package unnamed

import android.os.Bundle
import com.samsung.android.sdk.samsungpay.v2.payment.CardInfo
import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AddressControl
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.SheetControl

class CustomSheetTransactionListener(
    private val paymentManager: PaymentManager,
    private val callback: (String?, String?) -> Unit
) : PaymentManager.CustomSheetTransactionInfoListener {

    override fun onCardInfoUpdated(cardInfo: CardInfo, customSheet: CustomSheet) {
        try {
            paymentManager.updateSheet(customSheet)
        } catch (e: Exception) {
            // A failed update goes through the same callback as a payment failure, so the caller
            // cannot tell the two apart.
            callback(null, null)
        }
    }

    override fun onSuccess(customSheetPaymentInfo: CustomSheetPaymentInfo, paymentCredential: String, bundle: Bundle) {
        val control: SheetControl? = customSheetPaymentInfo.customSheet.getSheetControl("billingAddressId")
        val postalCode: String? = (control as AddressControl).address.postalCode

        callback(paymentCredential, postalCode)
    }

    override fun onFailure(errorCode: Int, errorData: Bundle) {
        callback(null, null)
    }
}
