/*
 * Builds a two-line list row whose extra content depends on a ListStyle: plain text with an icon,
 * text with two captions, or text with a switch. The init block sets a white background and the
 * theme's selectable-item drawable as foreground, inflates the layout, and only then reads the
 * styled attributes. It reads them in order: texts, colours, captions, icon, tint, style and
 * divider. Each property setter finds its child view by id, so none of them may run before
 * inflation. Colour attributes and the style attribute are XML integers used as enum ordinals, so
 * their XML values must match the constants' positions.
 */
package com.telnono.b2c.designsystem.list

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.telnono.b2c.designsystem.R
import com.telnono.b2c.designsystem.image.ShellIcon
import com.telnono.b2c.designsystem.textview.ShellTextView
import unnamed.gone
import unnamed.visible

class ShellListItemTwoLine @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    var text1: String = ""
        set(value) {
            field = value
            findViewById<TextView>(R.id.shellListItemTwoLineTitleText)!!.text = value
        }

    /**
     * The colour is pushed to the view as a resolved colour int, taken from the constant's
     * colorId.
     */
    var text1Color: ShellTextView.TextViewColor = ShellTextView.TextViewColor.VERY_DARK_GREY
        set(value) {
            field = value
            findViewById<ShellTextView>(R.id.shellListItemTwoLineTitleText)!!
                .setTextColor(context.getColor(value.colorId))
        }


    var text2: String = ""
        set(value) {
            field = value
            findViewById<TextView>(R.id.shellListItemTwoLineBodyText)!!.text = value
        }

    var text2Color: ShellTextView.TextViewColor = ShellTextView.TextViewColor.DARK_GREY
        set(value) {
            field = value
            findViewById<ShellTextView>(R.id.shellListItemTwoLineBodyText)!!
                .setTextColor(context.getColor(value.colorId))
        }


    /**
     * Has no backing field: reading returns whatever the caption view currently shows, including
     * text set on the view directly.
     */
    var caption1: String
        get() = findViewById<TextView>(R.id.shellListItemTwoLineCaptionTopText)!!.text.toString()
        set(value) {
            findViewById<TextView>(R.id.shellListItemTwoLineCaptionTopText)!!.text = value
        }

    var caption1Color: ShellTextView.TextViewColor = ShellTextView.TextViewColor.VERY_DARK_GREY
        set(value) {
            field = value
            findViewById<ShellTextView>(R.id.shellListItemTwoLineCaptionTopText)!!
                .setTextColor(context.getColor(value.colorId))
        }


    var caption2: String
        get() = findViewById<TextView>(R.id.shellListItemTwoLineCaptionBottomText)!!.text.toString()
        set(value) {
            findViewById<TextView>(R.id.shellListItemTwoLineCaptionBottomText)!!.text = value
        }


    var caption2Color: ShellTextView.TextViewColor = ShellTextView.TextViewColor.VERY_DARK_GREY
        set(value) {
            field = value
            findViewById<ShellTextView>(R.id.shellListItemTwoLineCaptionBottomText)!!
                .setTextColor(context.getColor(value.colorId))
        }

    /**
     * The default here fills only the field; the icon view's tint changes only when this setter
     * runs, which init does only if the attribute is present.
     */
    var iconColor: ColorStateList = ColorStateList.valueOf(context.getColor(R.color.veryDarkGrey))
        set(value) {
            field = value
            findViewById<ShellIcon>(R.id.shellListItemTwoLineIcon)!!.imageTintList = value
        }

    // The resource id is kept in the icon's tag so it can be read back.
    var iconResId: Int
        get() {
            return findViewById<ShellIcon>(R.id.shellListItemTwoLineIcon)!!.tag as Int
        }
        set(resId) {
            this.findViewById<ShellIcon>(R.id.shellListItemTwoLineIcon)!!
                .setImageResource(resId)
            this.findViewById<ShellIcon>(R.id.shellListItemTwoLineIcon)!!.tag = resId
        }

    /**
     * Hides the bottom divider view.
     */
    fun hideBottomDivider() {
        findViewById<View>(R.id.shellListItemTwoLineBottomDividerView)!!.gone()
    }

    /**
     * Sets the layout style for the list item.
     */
    var style: ListStyle = ListStyle.TWO_LINE_TEXT
        set(value) {
            field = value
            // Each branch sets all four views, so the result depends only on the chosen style and
            // not on the earlier one. For example, TWO_LINE_META shows both captions and removes
            // the icon and the switch.
            when (value) {
                ListStyle.TWO_LINE_TEXT -> {
                    findViewById<SwitchCompat>(R.id.shellListItemTwoLineSwitch)!!.gone()
                    findViewById<ShellTextView>(R.id.shellListItemTwoLineCaptionTopText)!!.gone()
                    findViewById<ShellTextView>(R.id.shellListItemTwoLineCaptionBottomText)!!.gone()
                    findViewById<ShellIcon>(R.id.shellListItemTwoLineIcon)!!.visible()
                }
                ListStyle.TWO_LINE_META -> {
                    findViewById<SwitchCompat>(R.id.shellListItemTwoLineSwitch)!!.gone()
                    findViewById<ShellTextView>(R.id.shellListItemTwoLineCaptionTopText)!!.visible()
                    findViewById<ShellTextView>(R.id.shellListItemTwoLineCaptionBottomText)!!.visible()
                    findViewById<ShellIcon>(R.id.shellListItemTwoLineIcon)!!.gone()
                }
                ListStyle.TWO_LINE_SELECTION -> {
                    findViewById<SwitchCompat>(R.id.shellListItemTwoLineSwitch)!!.visible()
                    findViewById<ShellTextView>(R.id.shellListItemTwoLineCaptionTopText)!!.gone()
                    findViewById<ShellTextView>(R.id.shellListItemTwoLineCaptionBottomText)!!.gone()
                    findViewById<ShellIcon>(R.id.shellListItemTwoLineIcon)!!.gone()
                }
            }
        }

    /**
     * Assigned in init right after inflation, so callers can attach listeners to the switch
     * directly.
     */
    var switch: SwitchCompat

    init {
        setBackgroundResource(R.color.white)
        val value = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
        val drawable = context.getDrawable(value.resourceId)
        this.foreground = drawable

        // Inflation has to come before any property assignment below, because each setter looks
        // its view up by id with a non-null assertion.
        inflate(context, R.layout.layout_shell_list_item_two_line, this)
        switch = findViewById<SwitchCompat>(R.id.shellListItemTwoLineSwitch)!!

        val attrs: TypedArray = context.theme.obtainStyledAttributes(
            attributeSet, R.styleable.ShellListItemTwoLine, defStyleAttr, 0
        )

        try {

            val text1Res = attrs.getResourceId(R.styleable.ShellListItemTwoLine_text1, 0)
            text1 = if (text1Res != 0) {
                context.getString(text1Res)
            } else {
                attrs.getString(R.styleable.ShellListItemTwoLine_text1).orEmpty()
            }
            // The integer is an index into TextViewColor.values(). An absent attribute falls back
            // to the constant at index 0, and a value past the last constant would throw.
            val text1Color = ShellTextView.TextViewColor.values()[attrs.getInteger(R.styleable.ShellListItemTwoLine_text1Color, 0)]
            this.text1Color = text1Color

            val text2Res = attrs.getResourceId(R.styleable.ShellListItemTwoLine_text2, 0)
            text2 = if (text2Res != 0) {
                context.getString(text2Res)
            } else {
                attrs.getString(R.styleable.ShellListItemTwoLine_text2).orEmpty()
            }
            val text2Color = ShellTextView.TextViewColor.values()[attrs.getInteger(R.styleable.ShellListItemTwoLine_text2Color, 0)]
            this.text2Color = text2Color

            val caption1Res = attrs.getResourceId(R.styleable.ShellListItemTwoLine_caption1, 0)
            caption1 = if (caption1Res != 0) {
                context.getString(caption1Res)
            } else {
                attrs.getString(R.styleable.ShellListItemTwoLine_caption1).orEmpty()
            }
            val caption1Color = ShellTextView.TextViewColor.values()[attrs.getInteger(R.styleable.ShellListItemTwoLine_caption1Color, 0)]
            this.caption1Color = caption1Color

            val caption2Res = attrs.getResourceId(R.styleable.ShellListItemTwoLine_caption2, 0)
            caption2 = if (caption2Res != 0) {
                context.getString(caption2Res)
            } else {
                attrs.getString(R.styleable.ShellListItemTwoLine_caption2).orEmpty()
            }
            val caption2Color = ShellTextView.TextViewColor.values()[attrs.getInteger(R.styleable.ShellListItemTwoLine_caption2Color, 0)]
            this.caption2Color = caption2Color

            val iconRes = attrs.getResourceId(R.styleable.ShellListItemTwoLine_icon, 0)
            // With no icon attribute this stores 0 in the tag, so the getter later returns 0.
            iconResId = iconRes

            // getColorStateList returns null when the attribute is missing, and the let then keeps
            // the default tint value untouched.
            val colorStateList = attrs.getColorStateList(R.styleable.ShellListItemSingleLine_iconColor)
            colorStateList?.let {
                iconColor = it
            }

            // An absent listStyle uses TWO_LINE_TEXT's ordinal (0), so the row shows the icon and
            // hides the switch and captions. An XML value of 2 selects TWO_LINE_SELECTION.
            style = ListStyle.values()[attrs.getInt(R.styleable.ShellListItemTwoLine_listStyle, ListStyle.TWO_LINE_TEXT.ordinal)]

            // The default of true keeps the divider; only an explicit false hides it, the same as
            // calling hideBottomDivider.
            if(attrs.getBoolean(R.styleable.ShellListItemTwoLine_showItemTwoLineDivider, true).not()) {
                findViewById<View>(R.id.shellListItemTwoLineBottomDividerView)!!.gone()
            }

        } finally {
            // Recycling inside finally hands the TypedArray back even when an enum index or a
            // setter throws.
            attrs.recycle()
        }
    }

    /**
     * The style of the list item.
     */
    enum class ListStyle {
        /**
         * The declaration order fixes the ordinals 0, 1 and 2 read from XML, so reordering these
         * constants changes which style each layout gets.
         */
        TWO_LINE_TEXT,
        TWO_LINE_META,
        TWO_LINE_SELECTION
    }
}
