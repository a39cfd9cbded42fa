/*
 * Builds a tappable list row from an inflated layout holding a title, a body line, two captions,
 * an icon, an image and a separator, configured from XML attributes or at runtime. The property
 * setters push their values straight into the matching child views, so the layout must be inflated
 * before any of them runs. The init block inflates first, then reads the styleable attributes and
 * assigns each property in turn. Captions and the icon id keep no backing field and read back from
 * their views. The image's width and aspect follow the chosen ImageFormat.
 */
package com.telnono.b2c.designsystem.list

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.telnono.b2c.designsystem.image.Proportion
import com.telnono.b2c.designsystem.image.ShellIcon
import com.telnono.b2c.designsystem.image.ShellImageView
import com.telnono.b2c.designsystem.textview.ShellTextView
import unnamed.R
import unnamed.dpToPx

/**
 * A view that represents list item having two lines of text, in addition to two different captions.
 */
class ShellListItemTwoLineImage @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    /**
     * The initializer fills the backing field without calling the setter, so the title view gets
     * this value only when init assigns text1.
     */
    var text1: String = ""
        set(value) {
            field = value
            findViewById<TextView>(R.id.shellListItemTwoLineImageTitleText)!!.text = value
        }

    var text1Color: ShellTextView.TextViewColor = ShellTextView.TextViewColor.DARK_GREY
        set(value) {
            field = value
            findViewById<ShellTextView>(R.id.shellListItemTwoLineImageTitleText)!!.textColor = value
        }

    var text2: String = ""
        set(value) {
            field = value
            findViewById<TextView>(R.id.shellListItemTwoLineImageBodyText)!!.text = value
        }

    var text2Color: ShellTextView.TextViewColor = ShellTextView.TextViewColor.DARK_GREY
        set(value) {
            field = value
            findViewById<ShellTextView>(R.id.shellListItemTwoLineImageBodyText)!!.textColor = value
        }

    /**
     * No backing field: the caption view holds the value, and the getter returns its current text.
     */
    var caption1: String
        get() = findViewById<ShellTextView>(R.id.shellListItemTwoLineImageCaptionTopText)!!.text.toString()
        set(value) {
            findViewById<TextView>(R.id.shellListItemTwoLineImageCaptionTopText)!!.text = value
        }

    var caption2: String
        get() = findViewById<ShellTextView>(R.id.shellListItemTwoLineImageCaptionBottomText)!!.text.toString()
        set(value) {
            findViewById<TextView>(R.id.shellListItemTwoLineImageCaptionBottomText)!!.text = value
        }

    var imageFormat: ImageFormat = ImageFormat.SQUARE
        set(value) {
            field = value
            // Width comes from the format's dp value passed through dpToPx, so SQUARE starts from
            // 40 and PANO from 48.
            image.layoutParams.width = field.width.dpToPx().toInt()
            findViewById<ShellImageView>(R.id.shellListItemTwoLineImageImage)?.proportion = field.proportion
        }

    /**
     * The tag keeps the resource id so that the getter can return whatever the setter last stored.
     */
    var iconResId: Int
        get() = findViewById<ShellIcon>(R.id.shellListItemTwoLineImageIcon)!!.tag as Int
        set(value) {
            findViewById<ShellIcon>(R.id.shellListItemTwoLineImageIcon)!!.setImageResource(value)
            findViewById<ShellIcon>(R.id.shellListItemTwoLineImageIcon)!!.tag = value
        }

    /**
     * Resolved from the context at construction, but applied to the icon only when the setter
     * runs.
     */
    var iconColor: ColorStateList = ColorStateList.valueOf(context.getColor(R.color.veryDarkGrey))
        set(value) {
            field = value
            findViewById<ShellIcon>(R.id.shellListItemTwoLineImageIcon)!!.imageTintList = value
        }

    var useSeparator: Boolean = true
        set(value) {
            field = value
            // GONE rather than INVISIBLE, so a hidden separator takes no space.
            findViewById<View>(R.id.shellListItemtwoLineImageSeparator)!!.visibility = if (field) View.VISIBLE else View.GONE
        }

    var topLineEllipsize: TextUtils.TruncateAt = TextUtils.TruncateAt.END
        set(value) {
            field = value
            findViewById<TextView>(R.id.shellListItemTwoLineImageTitleText)!!.ellipsize = field
        }

    var image: ShellImageView

    init {
        View.inflate(context, R.layout.layout_shell_list_item_two_line_image, this)
        setBackgroundResource(R.color.white)
        // The white background plus the theme's selectableItemBackground drawn as foreground give
        // touch feedback over the row's content; resolveRefs is true so resourceId points at the
        // drawable itself.
        val outValue = TypedValue()
        context.theme.resolveAttribute(
            android.R.attr.selectableItemBackground, outValue, true
        )
        foreground = context.getDrawable(outValue.resourceId)

        // Must be assigned before imageFormat is set below, because that setter resizes this view.
        image = findViewById(R.id.shellListItemTwoLineImageImage)!!
        val attrsArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ShellListItemTwoLineImage, defStyle, 0)
        try {
            text1 = attrsArray.let {
                // A string resource reference wins over a literal value; with neither present the
                // text becomes "".
                val id = it.getResourceId(R.styleable.ShellListItemTwoLineImage_text1, 0)
                if (id != 0) context.getString(id) else it.getString(R.styleable.ShellListItemTwoLineImage_text1) ?: ""
            }
            text2 = attrsArray.let {
                val id = it.getResourceId(R.styleable.ShellListItemTwoLineImage_text2, 0)
                if (id != 0) context.getString(id) else it.getString(R.styleable.ShellListItemTwoLineImage_text2) ?: ""
            }

            // The integer is used as a TextViewColor ordinal, so it must lie within that enum's
            // range; when the attribute is absent, 0 selects the first constant.
            text1Color = ShellTextView.TextViewColor.values()[attrsArray.getInteger(
                R.styleable.ShellListItemTwoLineImage_text1Color, 0
            )]
            text2Color = ShellTextView.TextViewColor.values()[attrsArray.getInteger(
                R.styleable.ShellListItemTwoLineImage_text2Color, 0
            )]
            caption1 = attrsArray.run {
                val id = getResourceId(R.styleable.ShellListItemTwoLineImage_caption1, 0)
                if (id != 0) {
                    context.getString(id)
                } else {
                    attrsArray.getString(R.styleable.ShellListItemTwoLineImage_caption1) ?: ""
                }
            }
            caption2 = attrsArray.run {
                val id = getResourceId(R.styleable.ShellListItemTwoLineImage_caption2, 0)
                if (id != 0) context.getString(id) else attrsArray.getString(R.styleable.ShellListItemTwoLineImage_caption2) ?: ""
            }
            // An absent icon attribute yields 0, which is still passed to setImageResource and
            // stored in the tag.
            iconResId = attrsArray.getResourceId(R.styleable.ShellListItemTwoLineImage_icon, 0)
            // The tint is replaced only when the attribute is present.
            attrsArray.getColorStateList(R.styleable.ShellListItemTwoLineImage_iconColor)?.let { colorStateList ->
                iconColor = colorStateList
            }

            val coverRes = attrsArray.getResourceId(R.styleable.ShellListItemTwoLineImage_imageResource, 0)
            if (coverRes != 0) {
                image.setImageResource(coverRes)
            }
            // Always assigned, defaulting to SQUARE's ordinal, so the setter applies a width and
            // proportion even when the attribute is missing.
            imageFormat = ImageFormat.values()[attrsArray.getInt(
                R.styleable.ShellListItemTwoLineImage_imageFormat,
                ImageFormat.SQUARE.ordinal
            )]
        } finally {
            // Runs in finally so the TypedArray is recycled even if one of the assignments above
            // throws.
            attrsArray.recycle()
        }
    }

    /**
     * The diferent supported formats
     */
    enum class ImageFormat(val width: Float, val proportion: Proportion) {
        /**
         * Each format pairs a width in dp with an aspect: SQUARE is 40 at 1:1, and PANO is 48 at
         * 16:9.
         */
        SQUARE(40F, Proportion.ONE_ONE),
        PANO(48F, Proportion.SIXTEEN_NINE)
    }
}
