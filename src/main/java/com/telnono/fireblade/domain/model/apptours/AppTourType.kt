/*
 * Enumerates three app tour kinds, each named as a payments tour.
 */
package com.telnono.fireblade.domain.model.apptours

enum class AppTourType {
    PAYMENTS_OUTDOOR,
    PAYMENTS_INDOOR,
    PAYMENTS_EV
}
