/*
 * Card that inflates its own layout, binds it, gives both itself and the inner layout the theme's
 * selectable-item ripple as foreground, and starts with a placeholder image and a RED label color.
 * Each text property keeps its raw value in a private field. It either puts the text on its child
 * view and shows it, or hides that view when the value is null or blank.
 */
package com.telnono.b2c.designsystem.card

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.telnono.b2c.designsystem.label.ShellLabel
import com.shell.sitibv.motorist.america.R
import unnamed.LayoutShellCardSmallListBinding
import unnamed.hide
import unnamed.show

/**
 * Shell custom view class for card.
 *
 * @property context: Screen context
 * @property attrs: Attribute set for the card.
 */
@SuppressLint("UseCompatLoadingForDrawables")
class ShellCardSmallList(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs, 0) {

    private val binding: LayoutShellCardSmallListBinding

    private var title: String? = null

    private var subtitle: String? = null

    private var label: String? = null

    /**
     * Set to RED in init, but that value reaches the label view only once cardLabelBackgroundColor
     * is assigned.
     */
    private var labelBackgroundColor: ShellLabel.LabelBackgroundColor

    var cardLabelBackgroundColor: ShellLabel.LabelBackgroundColor
        get() = labelBackgroundColor
        set(value) {
            labelBackgroundColor = value
            // Pushes the color to the label child view, since writing the private field alone
            // changes nothing on screen.
            binding.shellCardSmallListLabel.labelBackgroundColor = labelBackgroundColor
        }

    init {
        val mInflater = LayoutInflater.from(context)
        // Inflated without attaching, so the returned view is the layout root itself, which is
        // then added to the card and bound.
        val mInflatedLayout =
            mInflater.inflate(R.layout.layout_shell_card_small_list, this, false)
        addView(mInflatedLayout)

        binding = LayoutShellCardSmallListBinding.bind(mInflatedLayout)

        val outValue = TypedValue()
        // With resolveRefs set to true, outValue.resourceId holds the drawable id used as the
        // foreground of both views below.
        context.theme.resolveAttribute(
            android.R.attr.selectableItemBackground,
            outValue,
            true
        )

        foreground = context.getDrawable(outValue.resourceId)
        binding.shellCardSmallListLayout.foreground = context.getDrawable(outValue.resourceId)
        binding.shellCardSmallListImage.setImageResource(R.drawable.image_placeholder)
        labelBackgroundColor = ShellLabel.LabelBackgroundColor.RED
    }

    /**
     * Card title.
     */
    var cardTitle: String?
        get() = title
        set(value) {
            title = value
            // The getter still returns the stored value, so "  " hides the title yet cardTitle
            // reads back "  ".
            if (!title.isNullOrBlank()) {
                binding.shellCardSmallListTitle.text = value
                binding.shellCardSmallListTitle.show()
            } else {
                binding.shellCardSmallListTitle.hide()
            }
        }

    /**
     * Card img.
     */
    fun setCardImage(resource: Int?) {
        // A null resource keeps the current image, which starts as the placeholder.
        resource?.let {
            binding.shellCardSmallListImage.setImageResource(it)
        }
    }

    /**
     * Card subtitle.
     */
    var cardSubtitle: String?
        get() = subtitle
        set(value) {
            subtitle = value
            if (!subtitle.isNullOrBlank()) {
                binding.shellCardSmallListSubTitle.text = value
                binding.shellCardSmallListSubTitle.show()
            } else {
                binding.shellCardSmallListSubTitle.hide()
            }
        }

    /**
     * Card label.
     */
    var cardLabel: String?
        get() = label
        set(value) {
            label = value
            if (!label.isNullOrBlank()) {
                binding.shellCardSmallListLabel.show()
                binding.shellCardSmallListLabel.labelText = value
            } else {
                binding.shellCardSmallListLabel.hide()
            }
        }
}
