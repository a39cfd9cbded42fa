package unnamed

import com.shell.sitibv.motorist.america.R

/**
 * A station locator row (`Station`) as the `StationViewModel` the map's markers and the detail and
 * list routes take; declared nowhere, written from the station locator tab's calls. Only what a
 * `Station` holds is carried; the pin is the station pin (as the map tab's markers), the rest left out.
 * Its location is the station's coordinates and its secondary subtitle (the list card's line) the travel
 * text, duration • distance, as the car wash rows' mapper (`StationItemMapper`) gives it; both are non-null.
 */
fun Station.toStationViewModel(): StationViewModel = StationViewModel(
    id, name, latitude, longitude, distanceInfo, stationType, addressLine, GeoLocation(latitude, longitude), null, phone, amenities, fuelTypes,
    storeId, country, R.drawable.ic_station_pin, R.drawable.ic_station_pin, washingIsAvailable, null, null,
    listOfNotNull(distanceInfo?.duration, distanceInfo?.distance).joinToString(" • "), null, null,
    null, null, null, null, null, null, null, null, null, false, null, -14679808, 1
)
