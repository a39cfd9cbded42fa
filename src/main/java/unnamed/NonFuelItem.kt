package unnamed

import java.io.Serializable

/**
 * The in-store (non-fuel) line of a US payments receipt as its screen shows it: the item's name,
 * its amount, and a caption shown in green when the line is highlighted.
 */
data class NonFuelItem(
    val name: String,
    val metaBodyText: String,
    val highlighted: Boolean,
    val caption: String
) : Serializable
