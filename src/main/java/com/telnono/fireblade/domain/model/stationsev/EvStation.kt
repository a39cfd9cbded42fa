/*
 * Holds one EV station's location, provider, opening times, evses, facilities and search distance,
 * and derives flags from them. The checks chain: hasKnownConnectorTypes requires hasVoltaFacility,
 * which in turn requires isGrlShellRecharge.
 */
package com.telnono.fireblade.domain.model.stationsev

import unnamed.Evse
import unnamed.OpeningTimes
import unnamed.TravelInfo

/**
 * Plain domain model for Ev station
 */
data class EvStation(
    val id: String,
    val name: String?,
    val address: String,
    val timezone: String?,
    val province: String?,
    val stationCountryCode: String?,
    val latitude: Double,
    val longitude: Double,
    val openingTimes: OpeningTimes?,
    val evses: List<Evse>?,
    val searchDistanceInMts: Float,
    val travel: TravelInfo?,
    val providerName: String?,
    val cpoId: String?,
    val facilities: List<String>?
) {

    /**
     * True when every port of every evse reports "UNKNOWN" and the station has a Volta facility
     */
    fun hasKnownConnectorTypes(): Boolean {
        // A null evses list yields null, which fails the == true test. An empty list, or evses
        // with no ports, pass vacuously, so evses = [] with a matching facility returns true.
        return evses?.all { evse ->
            evse.ports.all { it.portStatus == "UNKNOWN" }
        } == true && hasVoltaFacility()
    }

    /**
     * Both strings must match exactly and case-sensitively; a null cpoId or providerName gives
     * false.
     */
    fun isGrlShellRecharge(): Boolean =
        cpoId == "GRL" && providerName == "Shell Recharge"

    fun hasVoltaFacility(): Boolean =
        facilities?.let {
            // Null facilities gives false. Otherwise the provider check must hold and at least one
            // of the three FacilityType strings must be in the list as an exact match.
            isGrlShellRecharge() && (
                    it.contains(FacilityType.VOLTA_FACILITY_DESTINATION.type) ||
                            it.contains(FacilityType.VOLTA_FACILITY_HUBS.type) ||
                            it.contains(FacilityType.VOLTA_FACILITY_ON_THE_GO.type)
                    )
        } ?: false

    enum class FacilityType(val type: String) {
        VOLTA_FACILITY_DESTINATION("destination"),
        VOLTA_FACILITY_HUBS("hubs"),
        VOLTA_FACILITY_ON_THE_GO("on_the_go")
    }
}
