/*
 * Enumerates six row kinds: title, card action, icon with multiple texts, icon with text, header
 * and plain text.
 */
package com.telnono.fireblade.presentation.stationlocator.detail.model;

public enum StationRowType {
    ITEM_TITLE,
    ITEM_SHELL_CARD_ACTION,
    ITEM_ICON_TEXT_MULTIPLE,
    ITEM_ICON_TEXT,
    ITEM_HEADER,
    ITEM_TEXT
}
