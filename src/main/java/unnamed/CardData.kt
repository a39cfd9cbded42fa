package unnamed

/** One card of the Fuel Rewards status details: its texts, image, link and analytics name. */
data class CardData(
    val cardMiniLabel: Int?,
    val cardImage: Int,
    val cardTitle: Int,
    val cardBody: Int,
    val cardLink: Int,
    val cardAnalyticName: String
)
