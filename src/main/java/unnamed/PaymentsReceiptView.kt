package unnamed

import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum

/**
 * The US payments receipt screen as its presenter (UsPaymentsPresenter) drives it, written from
 * the screen (UsPaymentsReceiptFragment): the receipt it was opened with, its rows and its tracking.
 */
interface PaymentsReceiptView {
    val receipt: Receipt?

    fun bindReceipt(receipt: Receipt, isCarWash: Boolean)

    fun showNonFuelItem(nonFuelItem: NonFuelItem)

    fun showFuelItems(fuelItemList: List<FuelReceiptLineItem>, itemsDividerEnabled: Boolean)

    fun showCarWashDetails(carWashDetails: FeeSummary)

    fun showTaxesAmount(taxesAmount: String)

    fun showPaymentMethod(paymentMethod: USPaymentMethodViewModel)

    fun showItemsDivider()

    fun trackCarWashScreen()

    fun trackBackClick()

    fun trackPaymentMethod(paymentMethod: USPaymentMethodEnum)
}
