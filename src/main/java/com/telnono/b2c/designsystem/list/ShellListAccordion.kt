/*
 * Shows a clickable row with a start icon, a text body, an end icon and an optional bottom
 * divider, above a content area that animates open and shut. The init block reads XML attributes
 * through the property setters, so the text, icon, tint and style take effect at once. It also
 * gives the content area a fresh id, which lets showFragment use it as a fragment container.
 * setOnCollapseStatusClick flips collapseStatus and then reports the new status. The
 * collapseStatus setter measures and animates the content and rotates the end icon.
 */
package com.telnono.b2c.designsystem.list

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.telnono.b2c.designsystem.image.ShellIcon
import com.telnono.b2c.designsystem.list.accordion.CollapseStatus
import com.telnono.b2c.designsystem.list.accordion.ContentMargin
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.shell.sitibv.motorist.america.R
import unnamed.CollapseAnimation
import unnamed.ExpandAnimation
import unnamed.ShellListAccordionBinding
import unnamed.dp
import unnamed.gone
import unnamed.setMargins
import unnamed.setOnClick
import unnamed.visible

@SuppressLint("UseCompatLoadingForDrawables")
class ShellListAccordion @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToRoot false, then attached by addView in init.
     */
    private val binding = ShellListAccordionBinding.inflate(LayoutInflater.from(context), this, false)

    var text: String = ""
        set(value) {
            field = value
            binding.shellListItemAccordionTextBody.text = value
        }

    // The resource id is not stored; the getter always reports 0.
    var iconResId: Int
        get() = 0
        set(value) {
            // Zero hides the start icon instead of clearing its image.
            if (value != 0) {
                binding.shellListItemAccordionStartIcon.setImageResource(value)
                binding.shellListItemAccordionStartIcon.visible()
            } else
                binding.shellListItemAccordionStartIcon.gone()
        }

    /**
     * A property initializer does not run the setter, so this default reaches neither icon until
     * iconColor is assigned.
     */
    var iconColor: ColorStateList = ColorStateList.valueOf(context.getColor(R.color.veryDarkGrey))
        set(value) {
            field = value
            binding.shellListItemAccordionStartIcon.imageTintList = value
            binding.shellListItemAccordionEndIcon.imageTintList = value
        }

    var textStyle: ShellTextView.TextViewStyle = ShellTextView.TextViewStyle.BODY1
        set(value) {
            field = value
            binding.shellListItemAccordionTextBody.textStyle = value
        }

    init {
        addView(binding.root)
        this.setBackgroundResource(R.color.white)
        val outValue = TypedValue()
        // Resolves the theme's selectable background so the whole view gets a touch-feedback
        // foreground.
        getContext().theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        foreground = getContext().getDrawable(outValue.resourceId)
        // The attributes are read by index in this styleable array: 3 for text, 0 for icon, 1 for
        // tint, 4 for style and 2 for divider.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.ShellListAccordion, 0, 0)

        try {
            // A string resource takes priority over a literal value, and a missing attribute
            // yields an empty string.
            text = a.getResourceId(3, 0).let {
                if (it != 0) {
                    context.getString(it)
                } else {
                    a.getString(3) ?: ""
                }
            }
            iconResId = a.getResourceId(0, 0)
            // When no tint is given the setter is not called, so both icons keep their own tint.
            a.getColorStateList(1)?.let { iconColor = it }
            // The stored integer must be a valid TextViewStyle ordinal; BODY1 is used when the
            // attribute is absent.
            textStyle = ShellTextView.TextViewStyle.values()[a.getInt(4, textStyle.ordinal)]
            binding.shellListItemAccordionTextBody.setTextColor(context.getColor(ShellTextView.TextViewColor.VERY_DARK_GREY.colorId))
            // The divider stays visible unless the attribute is explicitly false.
            if (!a.getBoolean(2, true)) {
                binding.shellListItemAccordionBottomDividerView.gone()
            }
        } finally {
            // Runs in finally so the typed array is released even if reading an attribute throws.
            a.recycle()
        }
        // A unique id stops two accordions in one layout from sharing a fragment container.
        binding.shellAccordionContent.id = View.generateViewId()
    }

    /**
     * Every assignment runs an animation, even when the value does not change. The initial
     * COLLAPSED is never applied, so the starting visibility comes from the layout.
     */
    var collapseStatus: CollapseStatus = CollapseStatus.COLLAPSED
        set(value) {
            field = value
            when (value) {
                CollapseStatus.EXPANDED -> {
                    binding.shellAccordionContent.let {
                        rotateIcon(binding.shellListItemAccordionEndIcon, false)
                        val parentView = it.parent as View
                        val lp = it.layoutParams as? ViewGroup.MarginLayoutParams
                        // For example, a parent 400 px wide with 16 px padding on each side and a
                        // 16 px margin on each side leaves 336 px. The result is clamped to 0
                        // before the parent has been laid out.
                        val availableWidth = (parentView.width - parentView.paddingLeft - parentView.paddingRight -
                            (lp?.leftMargin ?: 0) - (lp?.rightMargin ?: 0)).coerceAtLeast(0)
                        // An UNSPECIFIED height gives the full natural height of the content,
                        // which becomes the expand target.
                        it.measure(
                            View.MeasureSpec.makeMeasureSpec(availableWidth, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        )
                        val targetHeight = it.measuredHeight
                        // The height is set to 0 before the view is made visible so the expansion
                        // starts from closed, not from full height.
                        it.layoutParams.height = 0
                        it.visibility = View.VISIBLE
                        val a = ExpandAnimation(it, targetHeight)
                        a.duration = 100
                        a.interpolator = OvershootInterpolator()
                        it.startAnimation(a)
                    }
                }
                CollapseStatus.COLLAPSED -> {
                    rotateIcon(binding.shellListItemAccordionEndIcon, true)
                    val animation: Animation
                    binding.shellAccordionContent.let {
                        // Starts the collapse from the last measured height, which is the size the
                        // expansion reached.
                        val initialHeight = it.measuredHeight
                        animation = CollapseAnimation(it, initialHeight)
                        animation.duration = 150L
                        animation.interpolator = OvershootInterpolator()
                        it.startAnimation(animation)
                    }
                }
            }
        }

    var contentMargin: ContentMargin = ContentMargin.DEFAULT
        set(value) {
            field = value
            binding.shellAccordionContent.apply {
                if (value == ContentMargin.NONE) {
                    setMargins(0, dp(20), 0, 0)
                } else {
                    setMargins(dp(16), dp(20), dp(16), dp(23))
                }
            }
        }

    /**
     * Adds the fragment when the container is empty and replaces the current one otherwise.
     * commit() is asynchronous, so the fragment does not appear immediately.
     */
    fun showFragment(fragment: Fragment, fm: FragmentManager) {
        val id = binding.shellAccordionContent.id
        val ft = fm.beginTransaction()
        if (fm.findFragmentById(id) == null) {
            ft.add(id, fragment, fragment.tag)
        } else {
            ft.replace(id, fragment, fragment.tag)
        }
        ft.commit()
    }

    fun setOnCollapseStatusClick(action: (CollapseStatus) -> Unit) {
        // The status is flipped before the callback runs, so action receives the new status.
        binding.shellAccordionContainer.setOnClick {
            collapseStatus =
                if (collapseStatus == CollapseStatus.COLLAPSED) {
                    CollapseStatus.EXPANDED
                } else {
                    CollapseStatus.COLLAPSED
                }
            action(collapseStatus)
        }
    }

    companion object {
        /**
         * true turns the icon from 180° back to 0° (collapse), and false turns it from 0° to 180°
         * (expand). fillAfter keeps the final angle, and the pivot is the icon's centre.
         */
        fun rotateIcon(view: ShellIcon, toAnticlockwise: Boolean) {
            val rotate = RotateAnimation(
                if (toAnticlockwise) 180f else 0f,
                if (toAnticlockwise) 0f else 180f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            rotate.interpolator = OvershootInterpolator()
            rotate.repeatCount = 0
            rotate.duration = 350
            rotate.fillAfter = true
            view.startAnimation(rotate)
        }
    }
}
