package unnamed

import java.io.Serializable

/**
 * One saving of a transaction, as the transaction's list row and its detail hand it on (written
 * from the receipt detail's reads of these entries: a code, "CAA..." for the CAA savings, and an
 * amount).
 */
data class SavingsItem(
    @JvmField val code: String?,
    @JvmField val amount: Double?
) : Serializable
