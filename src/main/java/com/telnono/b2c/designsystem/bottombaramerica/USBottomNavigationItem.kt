package com.telnono.b2c.designsystem.bottombaramerica

/**
 * The tabs of the US bottom bar, in their order on the bar.
 */
enum class USBottomNavigationItem {
    HOME,
    STATIONS,
    RECEIPTS,
    MORE
}
