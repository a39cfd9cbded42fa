/*
 * Builds a horizontal row of equally wide bar items from a list of configs and keeps one view per
 * item type, in insertion order, so select can swap each icon between its selected and
 * not-selected resource.
 */
package com.telnono.b2c.designsystem.bottombar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.telnono.b2c.designsystem.bottombaramerica.USBottomNavigationItem
import unnamed.ShellBottomBarItemBinding
import unnamed.USShellBarItemConfig

/** The row of bottom bar items: an icon and a title each, the selected one with its selected icon. */
class ShellBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /** One item on the bar. */
    class ShellBarItemView(val config: USShellBarItemConfig, val binding: ShellBottomBarItemBinding)

    private val itemViews = LinkedHashMap<USBottomNavigationItem, ShellBarItemView>()

    init {
        orientation = HORIZONTAL
    }

    fun setItems(items: List<USShellBarItemConfig>, onItemClick: (USBottomNavigationItem) -> Unit) {
        // Clearing views and the map first lets setItems be called again without old items
        // lingering.
        removeAllViews()
        itemViews.clear()
        items.forEach { config ->
            val binding = ShellBottomBarItemBinding.inflate(LayoutInflater.from(context), this)
            binding.shellBottomBarItemTitle.setText(config.textResource)
            binding.root.setOnClickListener { onItemClick(config.itemType) }
            // Width 0 with weight 1 shares the width equally: four items on a 400 px bar get 100
            // px each.
            addView(binding.root, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            itemViews[config.itemType] = ShellBarItemView(config, binding)
        }
    }

    /**
     * Only the item whose type matches gets its selected icon; a type not on the bar leaves every
     * icon not selected.
     */
    fun select(item: USBottomNavigationItem) {
        itemViews.values.forEach {
            it.binding.shellBottomBarItemIcon.setImageResource(
                if (it.config.itemType == item) it.config.iconSelectedRes else it.config.iconNotSelectedRes
            )
        }
    }

    /**
     * getValue throws NoSuchElementException for a type not set by setItems.
     */
    fun getItemView(item: USBottomNavigationItem): ShellBarItemView = itemViews.getValue(item)
}
