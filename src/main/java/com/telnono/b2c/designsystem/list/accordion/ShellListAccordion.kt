/*
 * Builds an expandable accordion row whose header holds an optional start icon, a text body and an
 * end icon, and whose body is either a fragment container or a list area with header and footer
 * text. The init block inflates the binding, reads the XML attributes and routes them through the
 * property setters, so every setter can rely on the binding existing. setViewModel picks the
 * content mode and fills the list or text area. setOnCollapseStatusChange wires the header click
 * to collapseStatus, whose setter rotates the end icon and animates whichever container
 * getViewContentForMode returns for the current mode.
 */
package com.telnono.b2c.designsystem.list.accordion

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.telnono.b2c.designsystem.image.ShellIcon
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.b2c.designsystem.textview.ShellTextView.TextViewColor
import com.telnono.b2c.designsystem.textview.ShellTextView.TextViewStyle
import com.shell.sitibv.motorist.america.R
import unnamed.CardStyleable
import unnamed.CollapseAnimation
import unnamed.ColorCompat
import unnamed.ContentMode
import unnamed.ExpandAnimation
import unnamed.ListComponentState
import unnamed.RegularListAdapter
import unnamed.ShellListAccordionTextConfigurationViewModel
import unnamed.ShellListItemAccordionBinding
import unnamed.ShellsListAccordionAdapter
import unnamed.dpToPx
import unnamed.hide
import unnamed.isDarkMode
import unnamed.setMargins
import unnamed.setOnClick
import unnamed.show

/**
 * ShellListAccordion
 *
 * This is a reusable accordion view that can display information depending on the provided configurations.
 * It supports 3 different content types: fragments, recycler view, or simple Text.
 */
@SuppressLint("UseCompatLoadingForDrawables")
class ShellListAccordion @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {
    /**
     * Assigned once in init before any setter runs; every property setter below dereferences it,
     * so nothing may touch these properties before init.
     */
    val binding: ShellListItemAccordionBinding

    /**
     * Created only when setViewModel first receives a mini-list item, then reused for later
     * mini-list items on the same view.
     */
    private val miniListAdapter: AccordionMiniListMapper by lazy { AccordionMiniListMapper() }
    private val regularListAdapter by lazy { RegularListAdapter() }

    /**
     * Decides which container collapseStatus animates, so setViewModel must run before the first
     * expand or collapse to get the list container instead of the fragment container.
     */
    var contentMode: ContentMode = ContentMode.FRAGMENTS

    /**
     * Changing this immediately re-applies margins on the content card: NONE gives 0 dp on the
     * sides and bottom with 20 dp on top, and any other value gives 16 dp sides, 20 dp top and 23
     * dp bottom.
     */
    var contentMargin: ContentMargin = ContentMargin.DEFAULT
        set(value) {
            field = value
            with(binding) {
                val card = shellAccordionContent
                if (value == ContentMargin.NONE) {
                    card.setMargins(
                        left = 0,
                        top = dpToPx(20f).toInt(),
                        right = 0,
                        bottom = 0
                    )
                } else {
                    card.setMargins(
                        left = dpToPx(16f).toInt(),
                        top = dpToPx(20f).toInt(),
                        right = dpToPx(16f).toInt(),
                        bottom = dpToPx(23f).toInt()
                    )
                }
            }
        }

    /**
     * Applies the same tint to both the start and end icons; blueBackgroundColor can later
     * override the end icon's tint alone.
     */
    var iconColor: ColorStateList = ColorStateList.valueOf(context.getColor(R.color.veryDarkGrey))
        set(value) {
            field = value
            binding.shellListItemAccordionStartIcon.imageTintList = value
            binding.shellListItemAccordionEndIcon.imageTintList = value
        }

    var text: String = ""
        set(value) {
            field = value
            binding.shellListItemAccordionTextBody.text = value
        }

    /**
     * Init assigns this from the style attribute at index 4, using the current BODY1 ordinal as
     * the default when the attribute is missing.
     */
    var textStyle: TextViewStyle = TextViewStyle.BODY1
        set(value) {
            field = value
            binding.shellListItemAccordionTextBody.textStyle = value
        }

    var textColor: TextViewColor = TextViewColor.VERY_DARK_GREY
        set(value) {
            field = value
            binding.shellListItemAccordionTextBody.setTextColor(value)
        }

    /**
     * When the container has a Blue background these are the associated defined style for it
     */
    var blueBackgroundColor: Boolean? = null
        set(value) {
            field = value
            // Only true applies the blue styling, while false and null both take the reset branch;
            // in dark mode neither branch changes anything, so only the stored value changes.
            if (value == true) {
                if (!isDarkMode()) {
                    val textColor = TextViewColor.WHITE
                    // One ColorStateList built from WHITE is shared by the end icon tint and both
                    // divider tints, so they match the white text set on the three text views.
                    val textColorStateList = ColorCompat.getColorStateList(context, textColor.colorId)
                    with(binding) {
                        shellListItemAccordionEndIcon.imageTintList = textColorStateList
                        shellListItemAccordionTopDividerView.backgroundTintList = textColorStateList
                        shellListItemAccordionTextBody.setTextColor(textColor)
                        shellAccordionListHeaderContent.setTextColor(textColor)
                        shellAccordionListFooterContent.setTextColor(textColor)
                        shellListItemAccordionBottomDividerView.backgroundTintList = textColorStateList
                        shellAccordionContainer.setBackgroundResource(R.drawable.payment_card_background)
                    }

                }
            } else {
                if (!isDarkMode()) {
                    val textColor = TextViewColor.VERY_DARK_GREY
                    with(binding) {
                        // Clears any color filter as well as the tint list, so the end icon
                        // returns to its own drawable colors instead of keeping the white tint;
                        // iconColor is not re-applied here.
                        shellListItemAccordionEndIcon.drawable.clearColorFilter()
                        shellListItemAccordionEndIcon.imageTintList = null
                        shellListItemAccordionTopDividerView.backgroundTintList = null
                        shellListItemAccordionTextBody.setTextColor(textColor)
                        shellAccordionListHeaderContent.setTextColor(textColor)
                        shellAccordionListFooterContent.setTextColor(textColor)
                        shellListItemAccordionBottomDividerView.backgroundTintList = null
                        // Replaces the blue card drawable with a plain white background; the
                        // header, footer and body go back to VERY_DARK_GREY regardless of any
                        // color an earlier bindTextView applied.
                        shellAccordionContainer.setBackgroundResource(R.color.white)
                    }
                }
            }
        }

    var collapseStatus: CollapseStatus = CollapseStatus.COLLAPSED
        set(value) {
            field = value
            when (value) {
                CollapseStatus.COLLAPSED -> {
                    // rotateIcon receives true when collapsing, so the arrow turns from 180 back
                    // to 0 degrees, and false when expanding, turning it from 0 to 180.
                    rotateIcon(binding.shellListItemAccordionEndIcon, true)
                    with(getViewContentForMode()) {
                        // The current measured height is handed to CollapseAnimation as its
                        // starting height, so the view must already have been measured and laid
                        // out.
                        val originalHeight = measuredHeight
                        val animation: Animation = CollapseAnimation(this, originalHeight)
                        animation.duration = 150
                        animation.interpolator = OvershootInterpolator()
                        startAnimation(animation)
                    }
                }
                CollapseStatus.EXPANDED -> {
                    rotateIcon(binding.shellListItemAccordionEndIcon, false)
                    with(getViewContentForMode()) {
                        // Measures at the parent's exact width with an unspecified height to get
                        // the content's full natural height even while it is still hidden or
                        // zero-height; the parent must be a View.
                        measure(
                            View.MeasureSpec.makeMeasureSpec((parent as View).width, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        )
                        val targetHeight = measuredHeight
                        // Height 0 and VISIBLE are set before the animation starts, so the view
                        // begins from zero and ExpandAnimation is given targetHeight to work with.
                        layoutParams.height = 0
                        visibility = View.VISIBLE
                        val animation: Animation = ExpandAnimation(this, targetHeight)
                        animation.duration = 100
                        animation.interpolator = OvershootInterpolator()
                        startAnimation(animation)
                    }
                }
                else -> {
                    // no-op
                }
            }
        }

    /**
     * Only the setter has an effect: a non-zero resource id sets and shows the start icon, and 0
     * hides it; reading the property always returns 0.
     */
    var iconResId: Int
        get() = 0
        set(value) {
            if (value != 0) {
                binding.shellListItemAccordionStartIcon.setImageResource(value)
                binding.shellListItemAccordionStartIcon.show()
            } else {
                binding.shellListItemAccordionStartIcon.hide()
            }
        }

    /**
     * Returns WHITE only when the blue background is on and dark mode is off, and null otherwise;
     * callers fall back to their configured color on null.
     */
    private fun getTextColorForBlueBackgroundOrNull() = if (blueBackgroundColor == true && !isDarkMode()) {
        TextViewColor.WHITE
    } else null


    init {
        // Inflated with attachToRoot false and then added explicitly, so the root ConstraintLayout
        // becomes this FrameLayout's only child.
        binding = ShellListItemAccordionBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root as ConstraintLayout)
        context.theme.obtainStyledAttributes(attrs, CardStyleable.ShellListAccordion, 0, 0).apply {
            try {
                // Custom attributes: 0 start icon, 1 icon tint, 2 show divider, 3 text, 4 text style
                text = getResourceId(3, 0).let { resourceId ->
                    if (resourceId != 0) context.getString(resourceId) else getString(3) ?: ""
                }
                iconResId = getResourceId(0, 0)
                getColorStateList(1)?.let { iconColor = it }
                textStyle = TextViewStyle.values()[getInt(4, textStyle.ordinal)]
                // Sets the initial body color directly from textColor's id instead of going
                // through the textColor setter.
                binding.shellListItemAccordionTextBody.setTextColor(context.getColor(textColor.colorId))

                // The bottom divider shows by default; only an explicit false at index 2 hides it.
                if (!getBoolean(2, true)) {
                    binding.shellListItemAccordionBottomDividerView.hide()
                }

                binding.root.background = context.getDrawable(R.color.transparent)
            } finally {
                // Recycled in finally so the TypedArray is released even if reading an attribute
                // throws.
                recycle()
            }

            // Gives the content card a freshly generated id that does not clash with
            // resource-defined ids, so each accordion instance gets a different one.
            binding.shellAccordionContent.id = View.generateViewId()
        }
    }

    /**
     * Fragment mode animates the content card; both RECYCLE_VIEW and TEXT animate the list
     * container, which also holds the header and footer text.
     */
    private fun getViewContentForMode(): ViewGroup {
        with(binding) {
            return when (contentMode) {
                ContentMode.FRAGMENTS -> shellAccordionContent
                ContentMode.RECYCLE_VIEW, ContentMode.TEXT -> shellAccordionListContainer
            }
        }
    }

    /**
     * The list's adapter must already be a ShellsListAccordionAdapter, which setViewModel sets
     * just before calling this; otherwise the cast throws ClassCastException.
     */
    private fun <T> setListAdapterData(listConfiguration: ListComponentState<T>) {
        with(binding) {
            shellAccordionList.show()
            // Layout is unsuppressed so the bind can lay out the new rows, then suppressed again
            // so later layout requests on the list are held until unsuppressed.
            shellAccordionList.suppressLayout(false)
            (shellAccordionList.adapter as ShellsListAccordionAdapter<T>).bind(
                getTextColorForBlueBackgroundOrNull(),
                listConfiguration
            )
            shellAccordionList.suppressLayout(true)
            bindTextView(shellAccordionListHeaderContent, listConfiguration.headerText, listConfiguration.headerConfiguration)
            bindTextView(shellAccordionListFooterContent, listConfiguration.footerText, listConfiguration.footerConfiguration)
        }
    }

    /**
     * Every call sets contentMode, so later expand and collapse animations target the list
     * container; a text item hides the list and keeps only the header and footer text.
     */
    fun setViewModel(accordionListViewModel: AccordionItem) {
        when (accordionListViewModel) {
            is AccordionItem.AccordionMiniListItem -> {
                contentMode = ContentMode.RECYCLE_VIEW
                binding.shellAccordionList.adapter = miniListAdapter
                setListAdapterData(accordionListViewModel.listConfiguration)
            }
            is AccordionItem.AccordionRegularListItem -> {
                contentMode = ContentMode.RECYCLE_VIEW
                binding.shellAccordionList.adapter = regularListAdapter
                setListAdapterData(accordionListViewModel.listConfiguration)
            }
            is AccordionItem.AccordionTextItem -> {
                contentMode = ContentMode.TEXT
                with(binding) {
                    shellAccordionList.hide()
                    with(accordionListViewModel.textConfiguration) {
                        bindTextView(shellAccordionListHeaderContent, headerText, headerConfiguration)
                        bindTextView(shellAccordionListFooterContent, footerText, footerConfiguration)
                    }
                }
            }
        }

    }

    /**
     * Each click toggles the state: COLLAPSED becomes EXPANDED and any other value becomes
     * COLLAPSED. The setter starts the animations before action receives the new status.
     */
    fun setOnCollapseStatusChange(action: (status: CollapseStatus) -> Unit) {
        binding.shellAccordionContainer.setOnClick {
            collapseStatus = if (collapseStatus == CollapseStatus.COLLAPSED) {
                CollapseStatus.EXPANDED
            } else {
                CollapseStatus.COLLAPSED
            }
            action(collapseStatus)
        }
    }

    /**
     * A null text hides the view and leaves its style untouched; otherwise the config style
     * applies, and the blue-background white overrides the config color.
     */
    fun bindTextView(view: ShellTextView, text: String?, config: ShellListAccordionTextConfigurationViewModel) {
        text?.let {
            view.show()
            view.text = it
            view.textStyle = config.textStyle
            // Apply blue background text style overrules
            view.setTextColor(getTextColorForBlueBackgroundOrNull() ?: config.textColor)
        } ?: run {
            view.hide()
        }

    }

    companion object {
        /**
         * fillAfter keeps the icon at its final angle after the 350 ms animation, and the
         * overshoot interpolator swings briefly past that angle before settling; rotation pivots
         * on the icon's center.
         */
        private fun rotateIcon(icon: ShellIcon, expanded: Boolean) {
            val rotate: Animation = RotateAnimation(
                if (expanded) 180f else 0f,
                if (expanded) 0f else 180f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
            rotate.interpolator = OvershootInterpolator()
            rotate.repeatCount = 0
            rotate.duration = 350
            rotate.fillAfter = true
            icon.startAnimation(rotate)
        }
    }
}
