package unnamed

import com.telnono.fireblade.presentation.stationlocatorev.filter.EvStationLocatorFilterTypeViewModel

/**
 * One row of the EV station filter list: a divider with its title, a chip group (speeds or
 * connectors) or an on/off filter with its title and whether it is on.
 */
data class EvStationLocatorFilterViewModel @JvmOverloads constructor(
    val type: EvStationLocatorFilterTypeViewModel,
    val title: String?,
    val isEnabled: Boolean,
    val chipGroup: ChipsGroupData?,
    val iconResId: Int? = null,
    val dividerVisible: Boolean = true
)
