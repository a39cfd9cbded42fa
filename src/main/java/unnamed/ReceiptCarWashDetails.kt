package unnamed

import java.io.Serializable

/**
 * The car wash part of a US payments receipt as its screen shows it (the screen named it
 * CarWashDetails, which here is the payments flow's product list): the washes bought, the date,
 * and the discount shown under each wash.
 */
data class ReceiptCarWashDetails(
    val items: List<ReceiptCarWashItem>,
    val date: String,
    val hasDiscount: Boolean,
    val discountAmount: String
) : Serializable

/** One wash of a receipt: its title and, when it has them, its code's expiry and the code. */
data class ReceiptCarWashItem(
    val title: String,
    val expiry: String?,
    val code: String?
) : Serializable
