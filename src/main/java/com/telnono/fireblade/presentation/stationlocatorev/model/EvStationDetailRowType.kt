/*
 * Declares ten distinct row kinds, such as title, divider, connector and opening hours, as enum
 * constants.
 */
package com.telnono.fireblade.presentation.stationlocatorev.model

enum class EvStationDetailRowType {
    ITEM_TITLE,
    ITEM_IMAGE_TEXT,
    ITEM_ICON_TEXT,
    ITEM_DIVIDER,
    ITEM_CONNECTOR,
    ITEM_LAST_UPDATED,
    ITEM_OPENING_HOURS,
    INLINE_NOTIFICATION,
    ITEM_ADDRESS,
    ITEM_REPORT_ISSUE
}
