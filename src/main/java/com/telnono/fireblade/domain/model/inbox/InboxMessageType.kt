/*
 * Two kinds of inbox message, one for fuel, one for EV.
 */
package com.telnono.fireblade.domain.model.inbox

enum class InboxMessageType {
    FUEL,
    EV
}
