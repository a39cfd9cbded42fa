/*
 * Wraps an inflated bottom bar layout holding a ShellBar and a FAB; setup fills the bar with four
 * configured items, selects the default and wires the FAB's text, icon, colour and click.
 */
package com.telnono.b2c.designsystem.bottombaramerica

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.shell.sitibv.motorist.america.R
import unnamed.ShellNavigationViews
import unnamed.USShellBottomBarConfig

/**
 * The US bottom bar itself: four items and the pay FAB. A tap selects the item, then goes to the
 * component's listener and to the item's own listener.
 */
class USShellBottomBar(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    val binding: ShellNavigationViews

    /**
     * Read at click time, so a listener set after setup is still called.
     */
    private var componentClickListener: ((USBottomNavigationItem) -> Unit)? = null

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.layout_us_shell_bottom_bar, this, false) as RelativeLayout
        binding = ShellNavigationViews(root, root.findViewById(R.id.shellBottomBarFab), root.findViewById(R.id.shellBar))
        addView(root)
    }

    fun setComponentClickListener(listener: (USBottomNavigationItem) -> Unit) {
        componentClickListener = listener
    }

    fun setup(config: USShellBottomBarConfig) {
        val items = listOf(config.item1, config.item2, config.item3, config.item4)
        binding.shellBar.setItems(items) { item ->
            binding.shellBar.select(item)
            componentClickListener?.invoke(item)
            // first finds the config whose type was tapped; with duplicate types, the first such
            // config's listener runs.
            items.first { it.itemType == item }.externalListener.invoke(item)
        }
        // A default item not among the four leaves every icon in its not-selected state.
        binding.shellBar.select(config.defaultItem)
        with(binding.usShellBottomBarFAB) {
            // textItemFAB is a string resource id resolved against this view's context.
            fabText = context.getString(config.textItemFAB)
            fabImageResource = config.iconItemFAB
            setColor(config.colorItemFAB)
            setOnClickListener { config.onFabClick() }
        }
    }
}
