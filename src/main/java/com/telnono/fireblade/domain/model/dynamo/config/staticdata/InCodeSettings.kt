package com.telnono.fireblade.domain.model.dynamo.config.staticdata

/**
 * Settings the app carries in code rather than in the remote configuration.
 */
data class InCodeGeneralSettings(val globalRequestTimeOut: Long = 30L)

/** Radius (in the market's distance unit) and the most stations one search returns. */
data class InCodeStationLocatorSettings(val stationLocatorRadius: Int, val maxStations: Int)

/** Fuelling timeout and polling interval in milliseconds, and the support phone number. */
data class InCodePaymentsSettings(val fuellingTimeout: Int, val pollingSleepTime: Int, val supportPhoneNumber: String)
