/*
 * Builds a white, touch-responsive list row with a title, body text, a tinted icon and an image,
 * and fills it from XML attributes when constructed. The init block sets the background and
 * foreground, inflates the layout into this frame, and then reads the styled attributes. Every
 * property setter finds its child view by id, so the setters only work once inflation has run. The
 * text properties keep a copy in a backing field, while the icon resource id lives only in the
 * icon view's tag.
 */
package com.telnono.b2c.designsystem.list

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import com.telnono.b2c.designsystem.R
import com.telnono.b2c.designsystem.image.ShellIcon
import com.telnono.b2c.designsystem.image.ShellImageView
import com.telnono.b2c.designsystem.textview.ShellTextView

class ShellListItemThreeLineImage(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet, 0) {

    /**
     * The initializer fills only the backing field and does not run the setter, so the view keeps
     * the layout's own text until init assigns the attribute value.
     */
    var titleText: String = ""
        set(value) {
            field = value
            findViewById<ShellTextView>(R.id.shellListItemThreeLineImageTitleText)!!.text = value
        }

    var bodyText: String = ""
        set(value) {
            field = value
            findViewById<ShellTextView>(R.id.shellListItemThreeLineImageBodyText)!!.text = value
        }

    var iconColor: ColorStateList? = ColorStateList.valueOf(context.getColor(R.color.veryDarkGrey))
        set(value) {
            field = value
            findViewById<ShellIcon>(R.id.shellListItemThreeLineImageIcon)!!.imageTintList = value
        }

    // The resource id is kept in the icon's tag so it can be read back.
    var iconResId: Int
        get() {
            // An icon attribute left out of the XML still stores 0 here during init, so reading
            // this returns 0 rather than finding no tag.
            return findViewById<ShellIcon>(R.id.shellListItemThreeLineImageIcon)!!.tag as Int
        }
        set(resId) {
            this.findViewById<ShellIcon>(R.id.shellListItemThreeLineImageIcon)!!
                .setImageResource(resId)
            this.findViewById<ShellIcon>(R.id.shellListItemThreeLineImageIcon)!!.tag = resId
        }

    var image: ShellImageView

    init {
        setBackgroundResource(R.color.white)
        val value = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
        val drawable = context.getDrawable(value.resourceId)
        // The resolved drawable is placed in the foreground so that touch feedback draws over the
        // inflated children, with the white background below them.
        this.foreground = drawable

        inflate(context, R.layout.layout_shell_list_item_three_line_image, this)

        image = findViewById(R.id.shellListItemThreeLineImageImage)!!

        val attrs: TypedArray = context.theme.obtainStyledAttributes(
            attributeSet, R.styleable.ShellListItemThreeLineImage, 0, 0
        )

        try {

            // A reference such as @string/x gives a nonzero id, which is resolved through the
            // context. A literal string gives id 0 and is read raw, and an absent attribute gives
            // null, which becomes an empty string.
            val textTitleRes = attrs.getResourceId(R.styleable.ShellListItemThreeLineImage_textTitle, 0)
            titleText = if (textTitleRes != 0) {
                context.getString(textTitleRes)
            } else {
                attrs.getString(R.styleable.ShellListItemThreeLineImage_textTitle).orEmpty()
            }

            val textBodyRes = attrs.getResourceId(R.styleable.ShellListItemThreeLineImage_textBody, 0)
            bodyText = if (textBodyRes != 0) {
                context.getString(textBodyRes)
            } else {
                attrs.getString(R.styleable.ShellListItemThreeLineImage_textBody).orEmpty()
            }

            val iconRes = attrs.getResourceId(R.styleable.ShellListItemThreeLineImage_icon, 0)
            iconResId = iconRes

            val imageRes = attrs.getResourceId(R.styleable.ShellListItemThreeLineImage_imageResource, 0)
            val colorStateList = attrs.getColorStateList(R.styleable.ShellListItemThreeLineImage_iconColor)
            iconColor = colorStateList
            if (imageRes != 0) {
                image.setImageResource(imageRes)
            }

        } finally {
            // Recycling inside finally hands the TypedArray back even if one of the setters above
            // throws part-way through.
            attrs.recycle()
        }
    }
}
