/*
 * Six list row kinds as a plain enumeration, with no attached data.
 */
package com.telnono.fireblade.presentation.stationlocator.model

enum class StationRowType {
    ITEM_TITLE,
    ITEM_SHELL_CARD_ACTION,
    ITEM_ICON_TEXT_MULTIPLE,
    ITEM_ICON_TEXT,
    ITEM_HEADER,
    ITEM_TEXT
}
