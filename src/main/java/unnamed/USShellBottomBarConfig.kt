package unnamed

import com.telnono.b2c.designsystem.bottombaramerica.USBottomNavigationItem

/** What the US bottom bar shows: its four items, the FAB, the selected item and the click callbacks. */
data class USShellBottomBarConfig(
    val defaultItem: USBottomNavigationItem,
    val onItemSelected: (USBottomNavigationItem) -> Unit,
    val onFabClick: () -> Unit,
    val textItemFAB: Int,
    val item1: USShellBarItemConfig,
    val item2: USShellBarItemConfig,
    val item3: USShellBarItemConfig,
    val item4: USShellBarItemConfig,
    val colorItemFAB: Int,
    val iconItemFAB: Int
)
