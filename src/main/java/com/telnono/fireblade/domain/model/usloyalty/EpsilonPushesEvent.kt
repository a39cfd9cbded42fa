/*
 * Three events a push can go through: delivery, opening and dismissal.
 */
package com.telnono.fireblade.domain.model.usloyalty

enum class EpsilonPushesEvent {
    DELIVERED,
    OPENED,
    DISMISSED
}
