/*
 * Hosts a bottom navigation bar and a content area, and swaps screens in that area as bar items
 * are picked. The constructor inflates the layout, reads the FAB color and icon from XML
 * attributes, routes menu clicks to onSelectedItem and pushes the first config to the menu. A
 * config is a snapshot of the item, FAB and default-item fields, so changing any of them means
 * rebuilding it and passing it to the menu again. onSelectedItem asks fragmentProvider for a
 * fragment, then hides, adds or shows fragments through the activity's fragment manager. The
 * view's context must be an AppCompatActivity.
 */
package com.telnono.b2c.designsystem.bottombaramerica

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.telnono.b2c.designsystem.fab.ShellFAB
import com.shell.sitibv.motorist.america.R
import unnamed.CardStyleable
import unnamed.ConfigurationListener
import unnamed.FragmentProvider
import unnamed.LayoutShellBottombarComponentAmericaBinding
import unnamed.HomeItemLambda
import unnamed.TitleFragment
import unnamed.USShellBarItemConfig
import unnamed.USShellBottomBarConfig
import unnamed.ViewExtensions

class USShellBottomBarComponent : RelativeLayout, FragmentProvider {

    /**
     * Called with the chosen item as receiver, only after the fragment transaction has been
     * committed.
     */
    var itemClickListener: (USBottomNavigationItem.() -> Unit)? = null
    /**
     * Read inside a lambda when the FAB is tapped, so a listener assigned after the config is
     * built still takes effect.
     */
    var fabClickListener: (() -> Unit)? = null

    private val binding: LayoutShellBottombarComponentAmericaBinding

    var item1 = USShellBarItemConfig(USBottomNavigationItem.HOME, R.drawable.ic_home_filled, R.drawable.ic_home_outline, R.string.home_screen_bar_home, HomeItemLambda.INSTANCE)
    var item2 = USShellBarItemConfig(USBottomNavigationItem.STATIONS, R.drawable.ic_map_filled, R.drawable.ic_map_outline, R.string.home_screen_bar_stations, HomeItemLambda.INSTANCE)
    var item3 = USShellBarItemConfig(USBottomNavigationItem.RECEIPTS, R.drawable.ic_receipt_filled, R.drawable.ic_receipt_outline, R.string.home_screen_bar_receipts, HomeItemLambda.INSTANCE)
    var item4 = USShellBarItemConfig(USBottomNavigationItem.MORE, R.drawable.ic_more_horizontal_filled, R.drawable.ic_more_horizontal_outline, R.string.home_screen_bar_more, HomeItemLambda.INSTANCE)
    var textItemFAB = R.string.home_screen_bar_pay
    var iconItemFAB = R.drawable.ic_shell_button_pay
    var colorItemFAB = ShellFAB.BackgroundColor.YELLOW.getColor()
    /**
     * Changing the default item rebuilds the config, re-runs the menu setup and shows that item's
     * screen at once.
     */
    var defaultBottomNavigationItem = USBottomNavigationItem.HOME
        set(value) {
            field = value
            bottomBarMenu.setup(createBottomBarConfig())
            onSelectedItem(value)
        }

    /**
     * The initializer only sets the backing field, using the default field values; the setter, and
     * so the menu setup, runs first in the constructor body.
     */
    var bottomBarConfig = createBottomBarConfig()
        set(value) {
            field = value
            bottomBarMenu.setup(value)
        }
    /**
     * Defaults to this view, whose createFragment returns a TitleFragment; assigning a new
     * provider shows the config's default item right away.
     */
    var fragmentProvider: FragmentProvider = this
        set(value) {
            field = value
            onSelectedItem(bottomBarConfig.defaultItem)
        }
    var bottomBarMenu: USShellBottomBar
    private val contentLayout: FrameLayout

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs, DEFAULT_VALUE
    ) {
        // Inflated without attaching and then added, so the binding root becomes this view's only
        // direct child.
        binding = LayoutShellBottombarComponentAmericaBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)

        context.theme.obtainStyledAttributes(attrs, CardStyleable.USShellBottomBarComponent, DEFAULT_VALUE, DEFAULT_VALUE).apply {
            try {
                // The fallback is 1, so the YELLOW default set above is replaced even when the
                // attribute is missing.
                colorItemFAB = getInt(0, 1)
                // Falls back to the current icon, so the default pay icon stays when no attribute
                // is given.
                iconItemFAB = getResourceId(1, iconItemFAB)
            } finally {
                // Recycled in finally so the TypedArray is released even if a read throws.
                recycle()
            }
        }

        bottomBarMenu = binding.usShellBottomBarComponentMenu
        contentLayout = binding.usShellBottomBarComponentContent

        bottomBarMenu.setComponentClickListener(::onSelectedItem)
        // Going through the setter hands the menu a config that holds the FAB color and icon read
        // from attributes.
        bottomBarConfig = createBottomBarConfig()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun createFragment(fragmentType: USBottomNavigationItem): Fragment =
        TitleFragment().also { it.title = fragmentType.name }

    /**
     * Hiding uses invisible rather than gone, so the badge still takes up its layout space.
     */
    fun setItemBadgeVisible(item: USBottomNavigationItem, visible: Boolean) {
        binding.usShellBottomBarComponentMenu.binding.shellBar.getItemView(item).binding.shellBottomBarItemBadge.apply {
            when (visible) {
                true -> ViewExtensions.visible(this)
                false -> ViewExtensions.invisible(this)
            }
        }
    }

    /**
     * Arguments are positional and must match the USShellBottomBarConfig constructor order; the
     * item fields are copied in at call time.
     */
    fun createBottomBarConfig() = USShellBottomBarConfig(
        defaultBottomNavigationItem,
        ::onSelectedItem,
        { fabClickListener?.invoke() },
        textItemFAB, item1, item2, item3, item4, colorItemFAB, iconItemFAB
    )

    /**
     * A fragment is created on every call but is only used when no fragment with the item's name
     * as tag exists yet. For example, the first STATIONS pick adds a fragment tagged "STATIONS",
     * and the second pick finds and shows that same one.
     */
    fun onSelectedItem(screen: USBottomNavigationItem) {
        val fragment = fragmentProvider.createFragment(screen)
        val tag = screen.name
        (context as AppCompatActivity).supportFragmentManager.run {
            val transaction = beginTransaction()
            // Hide every bottom bar screen before showing the selected one
            fragments.forEach { fragment ->
                when (fragment) {
                    is ConfigurationListener -> transaction.hide(fragment)
                }
            }
            val fragmentScreen = findFragmentByTag(tag)
            if (fragmentScreen == null) {
                transaction.add(contentLayout.id, fragment, tag)
            } else {
                when (tag) {
                    // Re-attach the receipts screen so its view is recreated
                    USBottomNavigationItem.RECEIPTS.name -> {
                        // The detach is committed in its own transaction first, so the attach in
                        // the main transaction builds the receipts view again.
                        beginTransaction().detach(fragmentScreen).commitNowAllowingStateLoss()
                        transaction.attach(fragmentScreen)
                    }
                    else -> {}
                }
                transaction.show(fragmentScreen)
            }
            // Runs at once and does not throw if state is already saved, though changes made then
            // can be lost on restore.
            transaction.commitNowAllowingStateLoss()
        }
        itemClickListener?.invoke(screen)
    }

    fun setItems(
        item1: USShellBarItemConfig,
        item2: USShellBarItemConfig,
        item3: USShellBarItemConfig,
        item4: USShellBarItemConfig,
        textItemFAB: Int,
    ) {
        this.item1 = item1
        this.item2 = item2
        this.item3 = item3
        this.item4 = item4
        this.textItemFAB = textItemFAB

        // Only the menu is rebuilt; the screen shown in the content area stays as it is.
        bottomBarMenu.setup(createBottomBarConfig())
    }
}
