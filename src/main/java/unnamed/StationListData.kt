package unnamed

import java.io.Serializable

/** The station list screen's "data": the stations to list, and whether they are car washes or on a route. */
data class StationListData(
    val stations: List<StationViewModel>,
    val isCarWash: Boolean,
    val isInRoute: Boolean
) : Serializable
