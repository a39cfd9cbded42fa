package unnamed

import com.google.android.gms.maps.model.LatLng
import com.telnono.fireblade.presentation.stationlocator.model.StationRowType

/**
 * One row of a station's details (or a station summary): its title, the kind of row, and what the
 * row shows besides, an icon, the station's position and up to three subtitle lines.
 */
class StationRowItem(
    @JvmField val id: String?,
    @JvmField val subtitle: String?,
    @JvmField val title: String,
    @JvmField val rowType: StationRowType,
    @JvmField val iconResId: Int? = null,
    @JvmField val location: LatLng? = null,
    @JvmField val primarySubtitle: String? = null,
    @JvmField val secondarySubtitle: String? = null,
    @JvmField val tertiarySubtitle: String? = null
)
