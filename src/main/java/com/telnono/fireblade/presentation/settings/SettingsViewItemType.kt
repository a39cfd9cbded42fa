/*
 * Gives each settings row type a fixed integer code from 1 to 14; SettingsActivity switches on
 * these entries to route clicks and toggles.
 */
package com.telnono.fireblade.presentation.settings

/**
 * The different types of settings on screen.
 */
enum class SettingsViewItemType(val value: Int) {
    DIVIDER(1),
    DESCRIPTION(2),
    SELECT_MARKET(3),
    EV_EMAIL(4),
    EV_SMS(5),
    EV_NEWS_AND_OFFERS(6),
    EV_IN_APP_BOX(7),
    FUEL_EMAIL(8),
    FUEL_SMS(9),
    FUEL_MAXIMUM_VALUE(10),
    FUEL_PRINT_AT_THE_PUMP(11),
    FUEL_NEWS_AND_OFFERS(12),
    FUEL_IN_APP_BOX(13),
    PUSH_NOTIFICATIONS(14)
}
