/*
 * Builds a Material app bar that hosts an inflated bar layout with a navigation icon, a title and
 * right-side controls, configured from styled attributes in init and from properties at runtime.
 * Setting a non-empty prominentText moves the bar layout inside a collapsing layout that is
 * inflated once and then reused, and registers an offset listener that reveals the small title
 * only when fully collapsed; clearing it restores the flat layout. rightComponentsOption decides
 * whether the two action icons or the tertiary button appear, and the icon and button setters
 * check it, so it must be set first. attachScrollListener feeds onScrollChange, which switches
 * elevation and background alpha against a recorded scroll range.
 */
package com.telnono.b2c.designsystem.topbar

import android.animation.AnimatorInflater
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.appbar.AppBarLayout
import com.telnono.b2c.designsystem.button.ShellTertiaryButton
import com.telnono.b2c.designsystem.button.TertiaryButtonViewModel
import com.telnono.b2c.designsystem.search.ShellSearchBar
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.shell.sitibv.motorist.america.R
import unnamed.GlobalLayoutListener
import unnamed.ShellCollapsingTopBarBinding
import unnamed.ShellTopBarBinding
import unnamed.dpToPx
import unnamed.gone
import unnamed.hide
import unnamed.listener
import unnamed.show

/**
 * Top bar with a navigation icon, a title, an optional prominent text and right side actions.
 *
 * navigationIcon -> by default none, option available close and back
 * color -> default color red
 * navigationAutoClose -> finish the activity when the navigation icon is clicked
 * rightComponentsOption -> switch between tertiary button or action icons.
 * Action icons -> by default visible
 */
class ShellTopBar(
    context: Context,
    attrs: AttributeSet?
) : AppBarLayout(context, attrs, 0), View.OnScrollChangeListener {

    /**
     * Each value is picked by its ordinal from an integer styled attribute in init, so the order
     * of the constants matters.
     */
    enum class NavigationOption {
        NONE,
        BACK,
        CLOSE
    }

    /**
     * Read by ordinal in init as well; ICONS is ordinal 0 and therefore the default.
     */
    enum class RightComponentsOption {
        ICONS,
        TERTIARY
    }

    /**
     * Inflated without attaching, so init and the prominentText setter decide where its root is
     * added.
     */
    private val binding = ShellTopBarBinding.inflate(LayoutInflater.from(context), this, false)

    // Collapsing layout, inflated on demand when a prominent text is set
    private var prominentBinding: ShellCollapsingTopBarBinding? = null

    /**
     * With a bar root 150 px tall, the title is shown only at offset -150, the fully collapsed
     * position; any other offset makes it transparent and calls gone().
     */
    private val layoutListener: AppBarLayout.OnOffsetChangedListener by lazy {
        AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (verticalOffset == -binding.root.height) {
                if (!prominentLayoutPending) {
                    binding.text.alpha = 1f
                    binding.text.show()
                }
            } else {
                binding.text.alpha = 0f
                binding.text.gone()
            }
        }
    }

    /**
     * Cleared by hideBackground and set again by onScrollChange once the user scrolls back past
     * the threshold.
     */
    private var backgroundVisible = true

    /**
     * Stays 0 until attachScrollListener records a height; while it is 0, onScrollChange only
     * adjusts elevation.
     */
    private var toolbarScrollRange: Int = 0

    private var rightComponentsOption: RightComponentsOption = RightComponentsOption.ICONS
        set(value) {
            field = value
            // Both branches toggle all three controls, so switching the option overrides any
            // earlier per-icon visibility.
            when (value) {
                RightComponentsOption.TERTIARY -> {
                    binding.primaryActionIcon.gone()
                    binding.secondaryActionIcon.gone()
                    binding.tertiaryActionButton.show()
                }
                RightComponentsOption.ICONS -> {
                    binding.primaryActionIcon.show()
                    binding.secondaryActionIcon.show()
                    binding.tertiaryActionButton.gone()
                }
            }
        }

    /**
     * Read by the prominentText setter, so it has to be set before the first non-empty prominent
     * text to take effect.
     */
    private var scrollFlagsEnabled = true

    /**
     * Holds NO_TEXT or PROMINENT and selects which branch of the prominentText setter runs.
     */
    private var prominentState: Int = NO_TEXT

    /**
     * While true, the offset listener keeps the small title hidden even when collapsed; each
     * layout switch in prominentText sets it back to false.
     */
    private var prominentLayoutPending = false

    var text: String = ""
        set(value) {
            field = value
            binding.text.text = value
        }

    /**
     * The prominent view is null until the collapsing layout is inflated, which is why the
     * prominentText setter applies the colour again.
     */
    var textColor: ShellTextView.TextViewColor = ShellTextView.TextViewColor.RED
        set(value) {
            binding.text.setTextColor(value)
            prominentBinding?.prominentTextView?.setTextColor(value)
            field = value
        }

    /**
     * NONE uses hide() while the other options set a drawable and call show().
     */
    var navigationIcon: NavigationOption = NavigationOption.NONE
        set(value) {
            field = value
            when (value) {
                NavigationOption.BACK ->
                    with(binding.navigationIcon) {
                        setImageResource(R.drawable.ic_arrow_left)
                        show()
                    }

                NavigationOption.CLOSE ->
                    with(binding.navigationIcon) {
                        setImageResource(R.drawable.ic_close_shellapp)
                        show()
                    }

                NavigationOption.NONE -> binding.navigationIcon.hide()
            }
        }

    /**
     * Only the primary action icon receives this tint.
     */
    var iconColor: ColorStateList? = ColorStateList.valueOf(context.getColor(R.color.veryDarkGrey))
        set(value) {
            field = value
            binding.primaryActionIcon.imageTintList = value
        }

    var shellSearchBar: ShellSearchBar? = null

    var navigationClickListener: View.OnClickListener?
        get() = null
        @JvmName("assignNavigationClickListener")
        set(value) {
            binding.navigationIcon.listener = value
        }

    /** The screens set the navigation listener by this call, with a listener or a lambda. */
    fun setNavigationClickListener(listener: View.OnClickListener?) {
        // Routes through the property setter, which stores the listener on the navigation icon
        // view.
        navigationClickListener = listener
    }

    /**
     * These listener properties are write-only in effect: the getter returns null and the setter
     * passes the value to the matching view.
     */
    var primaryActionClickListener: View.OnClickListener?
        get() = null
        set(value) {
            binding.primaryActionIcon.listener = value
        }
    var secondaryActionClickListener: View.OnClickListener?
        get() = null
        set(value) {
            binding.secondaryActionIcon.listener = value
        }
    var tertiaryActionClickListener: View.OnClickListener?
        get() = null
        set(value) {
            binding.tertiaryActionButton.listener = value
        }

    /**
     * Read once in init, after the styled attributes are applied; setting it later does not add
     * the finishing click listener.
     */
    var navigationAutoClose = false

    var prominentText: String = ""
        set(value) {
            field = value

            // Non-empty text in NO_TEXT switches to the collapsing layout; empty text in PROMINENT
            // switches back; other combinations only update the text at the end.
            when (prominentState) {
                NO_TEXT -> {
                    if (value.isNotEmpty()) {
                        // The bar root must leave this view before it can be added to the
                        // collapsing toolbar, since a view can have only one parent.
                        removeView(binding.root)

                        // Inflated only on the first switch; later switches reuse the same
                        // binding.
                        if (prominentBinding == null) {
                            prominentBinding = ShellCollapsingTopBarBinding.inflate(
                                LayoutInflater.from(context), this, false
                            )
                        }
                        prominentBinding?.apply {
                            val root = collapsingToolbar
                            // Scroll-and-exit-until-collapsed with snap lets the app bar collapse
                            // with scrolling; NO_SCROLL keeps it fixed at full height.
                            root.layoutParams?.let {
                                (it as? AppBarLayout.LayoutParams)?.let { toolbarLayout ->
                                    toolbarLayout.scrollFlags = if (scrollFlagsEnabled) {
                                        AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                                            AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or
                                            AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
                                    } else {
                                        AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
                                    }
                                }
                            }

                            // The flat bar becomes a child of the collapsing toolbar, and the
                            // collapsing root takes index 0 so it stays above an attached search
                            // bar.
                            val topBarRoot = binding.root
                            toolbar.addView(topBarRoot)
                            addView(root, 0)
                        }

                        // Registered here and removed on the way back, so one listener is active
                        // per prominent phase.
                        addOnOffsetChangedListener(layoutListener)
                        prominentBinding?.prominentTextView?.setTextColor(textColor)
                        binding.text.alpha = 0f
                        binding.text.hide()

                        prominentLayoutPending = false
                        prominentState = PROMINENT
                    }
                }
                else -> {
                    // Steps run in reverse order: detach the listener, unnest the bar root, drop
                    // the collapsing layout, then put the bar root back at index 0.
                    if (value.isEmpty()) {
                        removeOnOffsetChangedListener(layoutListener)

                        prominentBinding?.apply {
                            val topBarRoot = binding.root
                            toolbar.removeView(topBarRoot)
                            removeView(collapsingToolbar)
                        }

                        addView(binding.root, 0)
                        binding.text.alpha = 1f
                        binding.text.show()
                        prominentLayoutPending = false
                        prominentState = NO_TEXT
                    }
                }
            }
            // Runs on every assignment, so the prominent view keeps the latest text even while no
            // state change happens.
            prominentBinding?.prominentTextView?.text = value
        }

    init {
        // Index 0 keeps the bar above any search bar that setSearchBarActive appends later.
        addView(binding.root, 0)
        background = ColorDrawable(
            context.getColor(
                R.color.white
            )
        )
        background.setAlpha(0xFF)

        stateListAnimator =
            AnimatorInflater.loadStateListAnimator(context, R.animator.toolbar_elevation)
        // Attributes are read by index; scrollFlagsEnabled is read before prominentText so the
        // collapsing layout gets the right flags.
        context.theme.obtainStyledAttributes(attrs, R.styleable.ShellTopBar, 0, 0).apply {
            try {
                val textColor = ShellTextView.TextViewColor.RED
                scrollFlagsEnabled = getBoolean(3, true)
                val withSearchBar = getBoolean(6, false)
                // Called before prominentText so the search bar is appended after the bar root and
                // the collapsing root can still be placed at index 0.
                setSearchBarActive(withSearchBar)

                // A resource id of 0 means the attribute is absent, so prominentText stays empty
                // and the flat layout is kept.
                val prominentTextId = getResourceId(4, 0)
                val prominentText =
                    if (prominentTextId != 0) context.getString(prominentTextId) else null
                prominentText?.let { this@ShellTopBar.prominentText = it }

                // Prefers a string resource; otherwise takes the raw string, and an absent value
                // becomes empty.
                val textId = getResourceId(9, 0)
                val text = if (textId != 0) {
                    context.getString(textId)
                } else {
                    getString(9) ?: ""
                }

                this@ShellTopBar.text = text
                // The integer is used as an ordinal, so it must fall within the enum's range; the
                // default 0 selects NONE.
                navigationIcon = NavigationOption.values()[getInteger(0, 0)]
                this@ShellTopBar.textColor =
                    ShellTextView.TextViewColor.values()[getInteger(10, textColor.ordinal)]
                navigationAutoClose = getBoolean(1, false)
                // Set before the icon and button setters below, which check this value.
                rightComponentsOption = RightComponentsOption.values()[getInteger(5, 0)]
                // A missing icon resolves to 0, which makes setPrimaryActionIcon call gone().
                val rightButtonOption = getResourceId(2, 0)
                setPrimaryActionIcon(rightButtonOption)
                val rightButtonSecondary = getResourceId(7, 0)
                setSecondaryActionIcon(rightButtonSecondary)
                val tertiaryActionButtonText = getString(8)
                setTertiaryActionButtonText(tertiaryActionButtonText)

                // Clears focus before finishing the host, and only when the context is an
                // Activity.
                if (navigationAutoClose) {
                    binding.navigationIcon.setOnClickListener {
                        clearFocus()
                        (context as? Activity)?.finish()
                    }
                }
            } finally {
                // Runs even if reading an attribute throws, so the TypedArray is always recycled.
                recycle()
            }
        }
    }

    /**
     * The scrollable view may be null; then no range is recorded and scrolling only drives
     * elevation.
     */
    fun attachScrollListener(rootViewGroup: ViewGroup, viewToScroll: View?) {
        viewToScroll?.let { scrollableView ->
            val global = GlobalLayoutListener(scrollableView) {
                // The range becomes the scrollable view's height, measured at layout time through
                // the listener.
                toolbarScrollRange = scrollableView.height
            }
            scrollableView.viewTreeObserver.addOnGlobalLayoutListener(global)
        }
        // Only the root group's scroll events reach onScrollChange; the scrollable view just
        // provides the range.
        rootViewGroup.setOnScrollChangeListener(this)
    }

    /**
     * Depending on if the view can scroll up or not then we set the elevation of
     * the top bar to have an overlay effect. vs none.
     * Only do something when the state changes from having or not an elevation
     * to avoid processing the same view over and over.
     *
     * @param canScrollUp a boolean to know if the scroll up or down can apply.
     */
    fun setElevationForScroll(canScrollUp: Boolean) {
        // Writes elevation only on a real change: 0 becomes ELEVATION_DP when content can scroll
        // up, and back to 0 otherwise.
        when {
            canScrollUp && elevation == 0f -> elevation = ELEVATION_DP
            !canScrollUp && elevation != 0f -> elevation = 0f
        }
    }

    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // A null view gives no way to ask canScrollVertically, so the event is ignored.
        if (v == null) return
        if (toolbarScrollRange > 0) {
            when {
                // With a range of 600 and a bar height of 150, scrollY below 450 removes elevation
                // and hides the background; 450 or more restores it.
                scrollY < toolbarScrollRange - height -> {
                    setElevationForScroll(false)

                    if (backgroundVisible) {
                        hideBackground()
                    }
                }
                else -> {
                    // Elevation follows whether the view can still scroll up, that is, toward the
                    // top.
                    setElevationForScroll(v.canScrollVertically(-1))

                    // Restores only when hidden, so repeated scroll events above the threshold do
                    // no extra work.
                    if (backgroundVisible.not()) {
                        background.alpha = 0xFF
                        binding.text.alpha = 1f
                        backgroundVisible = true
                    }
                }
            }
        } else {
            setElevationForScroll(v.canScrollVertically(-1))
        }
    }

    /**
     * A 0 id or the TERTIARY option calls gone() on the icon; otherwise the drawable is set and
     * shown.
     */
    private fun setPrimaryActionIcon(id: Int) {
        if (id == 0 || rightComponentsOption == RightComponentsOption.TERTIARY) {
            binding.primaryActionIcon.gone()
        } else {
            binding.primaryActionIcon.setImageResource(id)
            binding.primaryActionIcon.show()
        }
    }

    private fun setTertiaryActionButtonText(id: String?) {
        // The button gets a view model only when the text is non-empty and the option is not
        // ICONS.
        if (!id.isNullOrEmpty() && rightComponentsOption != RightComponentsOption.ICONS) {
            binding.tertiaryActionButton.show()
            binding.tertiaryActionButton.viewModel =
                TertiaryButtonViewModel(id, ShellTertiaryButton.ButtonType.VERY_DARK_GREY)
        } else {
            binding.tertiaryActionButton.gone()
        }
    }

    /**
     * Same rule as the primary icon: a 0 id or TERTIARY mode calls gone().
     */
    private fun setSecondaryActionIcon(secondaryIcon: Int) {
        if (secondaryIcon == 0 || rightComponentsOption == RightComponentsOption.TERTIARY) {
            binding.secondaryActionIcon.gone()
        } else {
            binding.secondaryActionIcon.setImageResource(secondaryIcon)
            binding.secondaryActionIcon.show()
        }
    }

    /**
     * Sets TERTIARY first so the check in setTertiaryActionButtonText passes; null or empty text
     * still calls gone() on the button.
     */
    fun setRightBarAction(text: String?) {
        rightComponentsOption = RightComponentsOption.TERTIARY
        setTertiaryActionButtonText(text)
    }

    /**
     * Hide the background and text
     */
    fun hideBackground() {
        // The text alpha is zeroed with the background; onScrollChange brings both back together.
        background.alpha = 0
        binding.text.alpha = 0f
        backgroundVisible = false
    }

    /**
     * The search bar is created once with elevation disabled and then reused across toggles.
     */
    fun setSearchBarActive(isActive: Boolean) {
        when {
            isActive -> {
                if (shellSearchBar == null) {
                    shellSearchBar = ShellSearchBar(context).apply {
                        disableElevation = true
                    }
                }
                // A parent check stops a second addView of the same bar, which would fail.
                if (shellSearchBar?.parent == null) {
                    addView(shellSearchBar)
                }
            }
            else -> {
                // Removal keeps the instance, so activating again re-adds the same bar.
                shellSearchBar?.let(::removeView)
            }
        }
    }

    /**
     * NO_TEXT and PROMINENT are the two values stored in prominentState.
     */
    companion object {
        const val NO_TEXT = 1
        const val PROMINENT = 2
        /**
         * 4 is converted with dpToPx once, when the companion object loads.
         */
        val ELEVATION_DP = 4f.dpToPx

        /**
         * Switches the top bar to action icons, showing only the given primary icon.
         */
        @JvmStatic
        fun showPrimaryActionIcon(topBar: ShellTopBar, primaryIcon: Int?) {
            // The ICONS setter shows both icons, so the secondary one is then explicitly cleared;
            // a null primary icon becomes 0 and calls gone() as well.
            topBar.rightComponentsOption = RightComponentsOption.ICONS
            topBar.setPrimaryActionIcon(primaryIcon ?: 0)
            topBar.setSecondaryActionIcon(0)
        }
    }
}
