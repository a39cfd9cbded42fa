package unnamed

/**
 * A station card of the station list: the station's name, its travel text (HTML), its address and
 * the car wash types.
 */
class StationListItem(
    val title: String,
    val subtitle: String,
    val secondarySubtitle: String?,
    val tertiarySubtitle: String?
)
