package com.telnono.fireblade.domain.executor;

/**
 * Why no usable location (or no station with payments at it) could be had.
 */
public enum LocationError {
    NO_PERMISSION_FOR_LOCATION,
    LOCATION_NOT_ENABLED,
    LOCATION_NOT_ACURATE,
    LOCATION_TIMEOUT,
    LOCATION_ERROR_UNKNOWN,
    STATION_WITHOUT_PAYMENTS,
    STATION_WITHOUT_PAY_AT_PUMP
}
