/*
 * Builds one configurable list row from an inflated constraint layout and switches its leading,
 * text and trailing parts on and off by mode. The constructor inflates the layout, checks that
 * every required child exists, wraps the children in a binding, then applies XML attributes
 * through the same property setters that callers use. applyElements records the leading type and
 * text mode, then calls setTrailElement, so the trailing views depend on the text mode chosen
 * first. applyPlaceholder and restoreDefaults replay the stored modes with applyElements, so the
 * modes must be applied before a shimmer placeholder is shown or removed. In radio and checkbox
 * modes the whole row toggles a private state, swaps the trailing icon and reports the new value
 * to a listener.
 */
package com.telnono.b2c.designsystem.list.listcomponent20

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.telnono.b2c.designsystem.image.Proportion
import com.telnono.b2c.designsystem.image.ShellIcon
import com.telnono.b2c.designsystem.image.ShellImageView
import com.telnono.b2c.designsystem.label.ShellLabel
import com.telnono.b2c.designsystem.progressbar.ShellProgressBar
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.b2c.designsystem.textview.ShellTextView.TextViewColor
import com.telnono.b2c.designsystem.textview.ShellTextView.TextViewStyle
import com.shell.sitibv.motorist.america.R
import unnamed.CardStyleable
import unnamed.MultipleSubtitleTextModel
import unnamed.ShellListComponentBinding
import unnamed.ShellListComponentMultipleView
import unnamed.ViewFinder
import unnamed.dpToPx
import unnamed.gone
import unnamed.onClick
import unnamed.setInvisible
import unnamed.setMargins
import unnamed.setVisible

/**
 * This component supports the title and subtitle text and displays all the variants
 * of the list component from the design system list view. It also supports the use of labels and
 * metadata text.
 */

class ShellListComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {

    /**
     * Set once in the first init block; every later view access goes through it, so the second
     * init block and all setters depend on that block running first.
     */
    private val binding: ShellListComponentBinding
    /**
     * These public views are the same objects held by the binding, assigned in the second init
     * block so callers can style them directly.
     */
    val leadingIcon: ShellIcon
    val leadingImage: ShellImageView
    val title: ShellTextView
    val subtitle: ShellTextView
    val switch: SwitchCompat
    val miniLabel: ShellLabel
    val trailCaption: ShellTextView
    val trailBody: ShellTextView
    val trailIcon: ShellIcon
    private val multipleSubtitleLayout: LinearLayout

    /**
     * The last applied modes, kept so that applyPlaceholder, restoreDefaults and the loading
     * methods can act on them; the text and trailing modes start null, which means no subtitle and
     * no trailing element.
     */
    private var leadingElementType: LeadingElement? = null
    private var textContentElement: TextContentElement? = null
    private var trailElement: TrailElement? = null

    init {
        // attachToRoot is false, so the inflated tree is not yet a child; the second init block
        // adds it with addView.
        val mLayout = LayoutInflater.from(context)
            .inflate(R.layout.layout_shell_list_component, this, false)

        // The barriers and guidelines are looked up but not stored, so inflation stops at once
        // with the missing resource name if the layout lacks them.
        mLayout.findRequired<Barrier>(R.id.leftBarrier)
        mLayout.findRequired<Barrier>(R.id.rightBarrier)
        // The layout root must be a ConstraintLayout, or this cast throws a ClassCastException.
        val rootLayout = mLayout as ConstraintLayout
        mLayout.findRequired<Guideline>(R.id.shellListComponentBottomGuideline)
        val dividerView = mLayout.findRequired<View>(R.id.shellListComponentDividerView)
        val iconView = mLayout.findRequired<ShellIcon>(R.id.shellListComponentIcon)
        val imageView = mLayout.findRequired<ShellImageView>(R.id.shellListComponentImage)
        val labelView = mLayout.findRequired<ShellLabel>(R.id.shellListComponentLabel)
        val loadingImageView = mLayout.findRequired<ShellImageView>(R.id.shellListComponentLoadingImage)
        val metaBodyView = mLayout.findRequired<ShellTextView>(R.id.shellListComponentMetaBody)
        val metaCaptionView = mLayout.findRequired<ShellTextView>(R.id.shellListComponentMetaCaption)
        val multipleSubtitleView =
            mLayout.findRequired<LinearLayout>(R.id.shellListComponentMultipleSubtitleLinear)
        val progressBarView = mLayout.findRequired<ShellProgressBar>(R.id.shellListComponentProgressBar)
        val subtitleView = mLayout.findRequired<ShellTextView>(R.id.shellListComponentSubTitle)
        val switchView = mLayout.findRequired<SwitchCompat>(R.id.shellListComponentSwitch)
        val titleView = mLayout.findRequired<ShellTextView>(R.id.shellListComponentTitle)
        mLayout.findRequired<Guideline>(R.id.shellListComponentTopGuideline)
        val trailIconView = mLayout.findRequired<ShellIcon>(R.id.shellListComponentTrailIcon)
        binding = ShellListComponentBinding(
            rootLayout,
            dividerView,
            iconView,
            imageView,
            labelView,
            loadingImageView,
            metaBodyView,
            metaCaptionView,
            multipleSubtitleView,
            progressBarView,
            subtitleView,
            switchView,
            titleView,
            trailIconView
        )
    }

    /**
     * An empty string is ignored, so the previous title stays on screen and the field keeps its
     * last non-empty value.
     */
    @set:JvmName("assignTitleText")
    var titleText: String = ""
        set(value) {
            if (value.isNotEmpty()) {
                field = value
                binding.title.text = value
            }
        }

    /**
     * Property defaults are stored straight into the backing field without running the setter, so
     * the title keeps its layout color until this setter is called.
     */
    @set:JvmName("assignTitleTextColor")
    var titleTextColor: TextViewColor = TextViewColor.VERY_DARK_GREY
        set(value) {
            field = value
            binding.title.setTextColor(context.getColor(value.colorId))
        }

    /**
     * Applies the whole text appearance resource, which can also replace a color set earlier
     * through titleTextColor.
     */
    var titleTextStyle: TextViewStyle = TextViewStyle.BODY1
        set(value) {
            field = value
            binding.title.setTextAppearance(value.resId)
        }

    /**
     * Empty URLs are skipped; a non-empty one is loaded into the same image view that imageResId
     * writes to, so the later call wins.
     */
    @set:JvmName("assignImageUrl")
    var imageUrl: String = ""
        set(value) {
            if (value.isNotEmpty()) {
                field = value
                binding.image.setImageUrl(value)
            }
        }

    @set:JvmName("assignSubtitleText")
    var subtitleText: String = ""
        set(value) {
            if (value.isNotEmpty()) {
                field = value
                binding.subtitle.text = value
            }
        }

    @set:JvmName("assignSubtitleTextColor")
    var subtitleTextColor: TextViewColor = TextViewColor.DARK_GREY
        set(value) {
            field = value
            binding.subtitle.setTextColor(context.getColor(value.colorId))
        }

    var subtitleTextStyle: TextViewStyle = TextViewStyle.BODY2
        set(value) {
            field = value
            binding.subtitle.setTextAppearance(value.resId)
        }

    /**
     * Each assignment removes all children first and then adds one full-width row per model, so an
     * empty list leaves the container empty; map is used only for its side effect of adding views.
     */
    @set:JvmName("assignMultipleSubtitleTexts")
    var multipleSubtitleTexts: List<MultipleSubtitleTextModel> = emptyList()
        set(value) {
            field = value
            multipleSubtitleLayout.run {
                removeAllViews()
                value.map {
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    addView(ShellListComponentMultipleView(this@ShellListComponent.context, null, 0).apply {
                        subtitleText = it.subtitle
                        subtitleTextColor = it.subtitleColor
                        captionText = it.caption
                        captionTextColor = it.captionColor
                        layoutParams = params
                    })
                }
            }
        }

    var labelText: String = ""
        set(value) {
            if (value.isNotEmpty()) {
                field = value
                binding.label.labelText = value
            }
        }

    @set:JvmName("assignMetaBodyText")
    var metaBodyText: String = ""
        set(value) {
            if (value.isNotEmpty()) {
                field = value
                binding.metaBody.text = value
            }
        }

    @set:JvmName("assignMetaBodyTextColor")
    var metaBodyTextColor: TextViewColor = TextViewColor.DARK_GREY
        set(value) {
            field = value
            binding.metaBody.setTextColor(context.getColor(value.colorId))
        }

    /**
     * Unlike the title and subtitle styles, this hands the style to the ShellTextView itself
     * instead of calling setTextAppearance.
     */
    var metaBodyTextStyle: TextViewStyle = TextViewStyle.BODY1
        set(value) {
            field = value
            binding.metaBody.textStyle = value
        }

    /**
     * Unlike the other text setters, this one also accepts an empty string, so the caption can be
     * cleared.
     */
    @set:JvmName("assignMetaCaptionText")
    var metaCaptionText: String = ""
        set(value) {
            field = value
            binding.metaCaption.text = value
        }

    @set:JvmName("assignMetaCaptionTextColor")
    var metaCaptionTextColor: TextViewColor = TextViewColor.DARK_GREY
        set(value) {
            field = value
            binding.metaCaption.setTextColor(context.getColor(value.colorId))
        }

    /**
     * false uses gone rather than an invisible state, so the divider takes no space when it is
     * hidden.
     */
    @set:JvmName("assignDividerVisible")
    var dividerVisible: Boolean = true
        set(value) {
            field = value
            when (value) {
                true -> binding.divider.setVisible()
                false -> binding.divider.gone()
            }
        }

    /**
     * The default tint is only held in the field; the trailing icon gets a tint only when this
     * setter runs, such as from the XML tint in the second init block.
     */
    var trailIconColor: ColorStateList =
        ColorStateList.valueOf(context.getColor(R.color.veryDarkGrey))
        set(value) {
            field = value
            binding.trailIcon.imageTintList = value
        }

    /**
     * Zero is treated as "no resource" and skipped, which lets the XML reads below pass
     * getResourceId's default of 0 without clearing the icon.
     */
    @set:JvmName("assignIconResId")
    var iconResId: Int = 0
        set(i) {
            if (i != 0) {
                field = i
                binding.leadingIcon.setImageResource(i)
            }
        }

    @set:JvmName("assignTrailIconResId")
    var trailIconResId: Int = 0
        set(i) {
            if (i != 0) {
                field = i
                binding.trailIcon.setImageResource(i)
            }
        }

    @set:JvmName("assignImageResId")
    var imageResId: Int = 0
        set(i) {
            if (i != 0) {
                field = i
                binding.image.setImageResource(i)
            }
        }

    /**
     * Selection states for the two toggle modes; null means never set, and the click handlers read
     * null as unselected.
     */
    private var checked: Boolean? = null
    private var radioButtonSelected: Boolean? = null

    /**
     * Called after each row tap with the new state, once the icon has already been swapped.
     */
    var onCheckboxClickListener: ((Boolean) -> Unit)? = null
    var onRadioButtonClickListener: ((Boolean) -> Unit)? = null

    /**
     * Here we set the style from XML view
     */
    init {
        // The binding was built in the first init block; the property initializers between the two
        // blocks never touch it.
        addView(binding.root)
        // A row made in code spans its list (its texts take the row's width: a row as wide as its content would have none).
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The theme's selectable item background is drawn as the foreground, so the touch ripple
        // shows over the white background.
        setBackgroundResource(R.color.white)
        val rippleBg = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, rippleBg, true)
        foreground = context.getDrawable(rippleBg.resourceId)

        leadingIcon = binding.leadingIcon
        trailIcon = binding.trailIcon
        leadingImage = binding.image
        title = binding.title
        subtitle = binding.subtitle
        switch = binding.switchControl
        miniLabel = binding.label
        trailCaption = binding.metaCaption
        trailBody = binding.metaBody
        multipleSubtitleLayout = binding.multipleSubtitleLinear

        // With default style attribute and resource both 0, only the XML attributes and theme
        // values are read; the array is recycled in finally even if a setter throws.
        with(context.theme.obtainStyledAttributes(attrs, CardStyleable.shellListComponent, 0, 0)) {
            try {
                // A string resource at index 8 is preferred over a literal string; with neither,
                // getString returns null, which becomes an empty string that the setter ignores.
                val titleTextResource = getResourceId(8, 0)
                titleText = if (titleTextResource == 0) {
                    getString(8) ?: ""
                } else {
                    context.getString(titleTextResource)
                }

                val subTitleTextResource = getResourceId(7, 0)
                subtitleText = if (subTitleTextResource == 0) {
                    getString(7) ?: ""
                } else {
                    context.getString(subTitleTextResource)
                }

                val labelTextResource = getResourceId(3, 0)
                labelText = if (labelTextResource == 0) {
                    getString(3) ?: ""
                } else {
                    context.getString(labelTextResource)
                }

                val metaBodyTextResource = getResourceId(4, 0)
                metaBodyText = if (metaBodyTextResource == 0) {
                    getString(4) ?: ""
                } else {
                    context.getString(metaBodyTextResource)
                }

                val metaCaptionTextResource = getResourceId(5, 0)
                metaCaptionText = if (metaCaptionTextResource == 0) {
                    getString(5) ?: ""
                } else {
                    context.getString(metaCaptionTextResource)
                }

                // A zero id means the attribute was absent, and the setters skip it.
                iconResId = getResourceId(1, 0)
                trailIconResId = getResourceId(10, 0)
                imageResId = getResourceId(2, 0)
                dividerVisible = getBoolean(6, true)

                // Only a tint given in XML replaces the trailing icon tint; without one, the icon
                // keeps its drawable colors.
                val iconTint = getColorStateList(0)
                iconTint?.let {
                    trailIconColor = it
                }

                // The default of -1 makes getOrNull return null, so no trailing element is shown;
                // textContentElement is still null here, so the full trailing switch runs and not
                // the multi-subtitle branch.
                val enumId = getInt(9, -1)
                setTrailElement(TrailElement.values().getOrNull(enumId))
            } finally {
                recycle()
            }
        }
    }

    /** The screens set these properties by call, in Kotlin as in Java. */
    fun setTitleText(value: String) { titleText = value }
    /**
     * Each of these forwards to its property setter, so empty strings and zero ids are filtered
     * exactly as when the property is assigned.
     */
    fun setTitleTextColor(value: TextViewColor) { titleTextColor = value }
    fun setSubtitleText(value: String) { subtitleText = value }
    fun setSubtitleTextColor(value: TextViewColor) { subtitleTextColor = value }
    fun setMetaBodyText(value: String) { metaBodyText = value }
    fun setMetaCaptionText(value: String) { metaCaptionText = value }
    fun setDividerVisible(value: Boolean) { dividerVisible = value }
    fun setIconResId(value: Int) { iconResId = value }
    fun setTrailIconResId(value: Int) { trailIconResId = value }
    fun setImageResId(value: Int) { imageResId = value }
    fun setImageUrl(value: String) { imageUrl = value }
    fun setMetaCaptionTextColor(value: TextViewColor) { metaCaptionTextColor = value }
    fun setMetaBodyTextColor(value: TextViewColor) { metaBodyTextColor = value }
    fun setMultipleSubtitleTexts(value: List<MultipleSubtitleTextModel>) { multipleSubtitleTexts = value }

    /**
     * null is ignored; the icon is set before the state is stored, so if the row is not in
     * checkbox mode the exception leaves checked unchanged.
     */
    fun setChecked(value: Boolean?) {
        if (value != null) {
            setCheckboxTrailIcon(value)
            checked = value
        }
    }

    fun setRadioButtonSelected(value: Boolean?) {
        if (value != null) {
            setRadioButtonTrailIcon(value)
            radioButtonSelected = value
        }
    }

    /**
     * Checkbox state may only be set while the trailing mode is CHECKBOX; any other mode throws an
     * IllegalStateException.
     */
    private fun setCheckboxTrailIcon(isChecked: Boolean) {
        if (trailElement != TrailElement.CHECKBOX) {
            throw IllegalStateException("This value should be used only with the checkbox trailing mode!")
        } else {
            trailIconResId = if (isChecked) R.drawable.ic_checkbox_filled else R.drawable.ic_checkbox_outline
        }
    }

    /**
     * Same guard as the checkbox version, but it requires RADIO_BUTTON mode and uses the radio
     * drawables.
     */
    private fun setRadioButtonTrailIcon(isChecked: Boolean) {
        if (trailElement != TrailElement.RADIO_BUTTON) {
            throw IllegalStateException("This value should be used only with the Radio button trailing mode!")
        } else {
            trailIconResId = if (isChecked) R.drawable.ic_radio_fill else R.drawable.ic_radio_outline
        }
    }

    /**
     * sameElement is computed before trailElement changes, so re-applying the current mode keeps
     * the toggle state, as the radio and checkbox branches below rely on.
     */
    fun setTrailElement(trailingElement: TrailElement?) {
        val sameElement = trailElement == trailingElement
        trailElement = trailingElement
        // All five trailing views are hidden first, so only the views chosen below end up visible,
        // and null shows none.
        binding.switchControl.gone()
        binding.label.gone()
        binding.trailIcon.gone()
        binding.metaBody.gone()
        binding.metaCaption.gone()
        // With several subtitles only the meta body can show: META_BODY and META_BODY_AND_CAPTION
        // reveal it, while every other mode, including the toggles, shows nothing and installs no
        // click handler.
        if (textContentElement == TextContentElement.MULTI_SUBTITLE) {
            when (trailingElement) {
                TrailElement.META_BODY_AND_CAPTION,
                TrailElement.META_BODY -> binding.metaBody.setVisible()
                else -> {
                }
            }
            return
        }

        when (trailingElement) {
            TrailElement.LABEL -> binding.label.setVisible()
            TrailElement.META_CAPTION -> binding.metaCaption.setVisible()
            TrailElement.META_BODY -> binding.metaBody.setVisible()
            TrailElement.META_BODY_AND_CAPTION -> {
                binding.metaBody.setVisible()
                binding.metaCaption.setVisible()
            }
            TrailElement.SWITCH -> binding.switchControl.setVisible()
            TrailElement.ICON -> binding.trailIcon.setVisible()
            TrailElement.RADIO_BUTTON -> {
                binding.trailIcon.setVisible()
                // Switching to radio or checkbox mode resets the state to unselected (reapplying
                // the same mode keeps it) and installs a toggle on the whole row; a null state
                // counts as unselected, so the first tap yields true.
                setRadioButtonSelected(sameElement && radioButtonSelected == true)
                // The handler checks the current mode because it stays attached to the row; after
                // a switch to another mode, a tap changes no state.
                onClick {
                    if (trailElement != TrailElement.RADIO_BUTTON) return@onClick
                    val newValue = radioButtonSelected != true
                    setRadioButtonSelected(newValue)
                    onRadioButtonClickListener?.invoke(newValue)
                }
            }
            TrailElement.CHECKBOX -> {
                binding.trailIcon.setVisible()
                // For example, switching from ICON to CHECKBOX gives sameElement false, so
                // setChecked(false) shows the outline box and the first tap sets true with the
                // filled box.
                setChecked(sameElement && checked == true)
                onClick {
                    if (trailElement != TrailElement.CHECKBOX) return@onClick
                    val newValue = checked != true
                    setChecked(newValue)
                    onCheckboxClickListener?.invoke(newValue)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Applies all three modes in order: leading views, then text views, then the trailing element,
     * and last the constraints that depend on the text mode.
     */
    fun applyElements(
        leadingElement: LeadingElement? = null,
        textContentElement: TextContentElement? = null,
        trailingElement: TrailElement? = null
    ) {
        // A null leading element does not overwrite the stored type, but both leading views are
        // still hidden below; applyPlaceholder and restoreDefaults later replay the stored type.
        if (leadingElement != null) {
            this.leadingElementType = leadingElement
        }
        binding.leadingIcon.gone()
        with(binding.image) {
            gone()
            when (leadingElement) {
                LeadingElement.ICON -> {
                    binding.leadingIcon.setVisible()
                }
                LeadingElement.IMAGE -> {
                    // The wide image uses a fourteen-by-nine proportion with fixed dimension sizes
                    // and only a start margin; the square variant below also gets equal top and
                    // bottom margins.
                    proportion = Proportion.FOURTEEN_NINE
                    layoutParams.width =
                        resources.getDimension(R.dimen.list_component_image_width).toInt()
                    layoutParams.height =
                        resources.getDimension(R.dimen.list_component_image_height).toInt()
                    setMargins(resources.getDimension(R.dimen.margin_side).toInt(), 0, 0, 0)
                    setVisible()
                }
                LeadingElement.IMAGE_SQUARE -> {
                    proportion = Proportion.ONE_ONE
                    layoutParams.width =
                        resources.getDimension(R.dimen.list_component_image_square).toInt()
                    layoutParams.height =
                        resources.getDimension(R.dimen.list_component_image_square).toInt()
                    setMargins(
                        resources.getDimension(R.dimen.margin_side).toInt(),
                        resources.getDimension(R.dimen.list_component_image_square_vertical_margin)
                            .toInt(),
                        0,
                        resources.getDimension(R.dimen.list_component_image_square_vertical_margin)
                            .toInt()
                    )
                    setVisible()
                }
                else -> {}
            }
        }

        // Unlike the leading type, the text mode is stored even when null, which hides both the
        // subtitle and the multi-subtitle container.
        this.textContentElement = textContentElement
        binding.subtitle.gone()
        binding.multipleSubtitleLinear.gone()
        when (textContentElement) {
            TextContentElement.SUBTITLE -> binding.subtitle.setVisible()
            TextContentElement.MULTI_SUBTITLE -> binding.multipleSubtitleLinear.setVisible()
            else -> {}
        }

        // Must follow the text mode assignment, because setTrailElement branches on the stored
        // textContentElement.
        setTrailElement(trailingElement)

        // With multiple subtitles the meta body bottom constraint is cleared; otherwise the three
        // meta modes chain the meta body above the caption, and all other modes keep whatever
        // constraint was there before.
        if (this.textContentElement == TextContentElement.MULTI_SUBTITLE) {
            (binding.metaBody.layoutParams as ConstraintLayout.LayoutParams).bottomToTop =
                ConstraintLayout.LayoutParams.UNSET
        } else {
            when (trailingElement) {
                TrailElement.META_BODY_AND_CAPTION -> (binding.metaBody.layoutParams as ConstraintLayout.LayoutParams).bottomToTop =
                    binding.metaCaption.id
                TrailElement.META_BODY -> (binding.metaBody.layoutParams as ConstraintLayout.LayoutParams).bottomToTop =
                    binding.metaCaption.id
                TrailElement.META_CAPTION -> (binding.metaBody.layoutParams as ConstraintLayout.LayoutParams).bottomToTop =
                    binding.metaCaption.id
                else -> {}
            }
        }

        // For example, SUBTITLE or MULTI_SUBTITLE gives 0, so the title sits close to the text
        // below it, while null gives 10, passed through dpToPx as both top and bottom margin.
        val margin = if (textContentElement == TextContentElement.SUBTITLE
            || textContentElement == TextContentElement.MULTI_SUBTITLE
        ) 0 else 10
        (binding.title.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
            dpToPx(margin.toFloat()).toInt()
        (binding.title.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            dpToPx(margin.toFloat()).toInt()
        (binding.title.layoutParams as ConstraintLayout.LayoutParams).bottomToTop =
            if (textContentElement == TextContentElement.MULTI_SUBTITLE) multipleSubtitleLayout.id else subtitle.id
    }

    /** applyElements under the names the screens call it by. */
    fun applyElementsWithDefaults(
        leadingElement: LeadingElement? = null,
        textContentElement: TextContentElement? = null,
        trailElement: TrailElement? = null
    ) = applyElements(leadingElement, textContentElement, trailElement)

    /**
     * No leading element is passed, so both leading views are hidden while the stored leading type
     * stays unchanged.
     */
    fun elements(textContent: TextContentElement? = null, trailIconType: TrailElement? = null) =
        applyElements(textContentElement = textContent, trailingElement = trailIconType)

    /**
     * Replays the stored modes first so the placeholder matches the current layout, then starts
     * the shimmer on the title, and on the subtitle only in SUBTITLE mode.
     */
    fun applyPlaceholder() {
        applyElements(
            leadingElementType,
            textContentElement,
            trailElement
        )

        binding.title.startShimmer()
        if (textContentElement == TextContentElement.SUBTITLE) {
            binding.subtitle.startShimmer()
            // The -2 and 2 offsets are raw pixel values, not converted by dpToPx, and pull the two
            // shimmering lines toward each other; restoreDefaults sets them back to 0.
            binding.title.setMargins(
                resources.getDimension(R.dimen.margin_side).toInt(),
                -2,
                resources.getDimension(R.dimen.margin_side).toInt(),
                2
            )
            binding.subtitle.setMargins(
                resources.getDimension(R.dimen.margin_side).toInt(),
                2,
                resources.getDimension(R.dimen.margin_side).toInt(),
                -2
            )
        }
        // An ICON row shows the placeholder drawable in the icon view itself; the other leading
        // types show a separate loading image, which restoreDefaults hides again.
        leadingElementType?.let {
            when (it) {
                LeadingElement.ICON -> binding.leadingIcon.setImageResource(R.drawable.ic_placeholder)
                else -> {
                    binding.loadingImage.setVisible()
                    binding.loadingImage.setImageResource(R.drawable.image_loading_placeholder)
                }
            }
        }
    }

    /**
     * Undoes applyPlaceholder: replays the modes, stops the shimmer and resets the subtitle-mode
     * margins to 0.
     */
    fun restoreDefaults() {
        applyElements(leadingElementType, textContentElement, trailElement)
        binding.title.stopShimmer()

        if (textContentElement == TextContentElement.SUBTITLE) {
            binding.subtitle.stopShimmer()
            binding.title.setMargins(
                resources.getDimension(R.dimen.margin_side).toInt(),
                0,
                resources.getDimension(R.dimen.margin_side).toInt(),
                0
            )
            binding.subtitle.setMargins(
                resources.getDimension(R.dimen.margin_side).toInt(),
                0,
                resources.getDimension(R.dimen.margin_side).toInt(),
                0
            )
        }

        // Assigning the property to itself runs the setter again, so the stored icon id replaces
        // the placeholder drawable; a stored id of 0 is skipped by the setter.
        iconResId = iconResId
        binding.loadingImage.gone()
    }

    /**
     * Dims the row to 0.48 alpha and blocks the switch; the row's own clickability changes only
     * when it has click listeners.
     */
    fun disable() {
        this.alpha = 0.48f
        binding.switchControl.isClickable = false
        if (hasOnClickListeners()) {
            this.isClickable = false
        }
    }

    /**
     * Mirrors disable; alpha 1 restores full opacity.
     */
    fun enable() {
        this.alpha = 1f
        binding.switchControl.isClickable = true
        if (hasOnClickListeners()) {
            this.isClickable = true
        }
    }

    /**
     * Sets the row's clickability directly, whether or not it has click listeners.
     */
    fun setElementClickable(value: Boolean) {
        this.isClickable = value
    }

    /**
     * Hides the current toggle control while a progress bar is shown; for other trailing modes
     * only the progress bar is added.
     */
    fun showLoading() {
        this.isClickable = false
        when (trailElement) {
            TrailElement.SWITCH -> binding.switchControl.setInvisible()
            TrailElement.RADIO_BUTTON,
            TrailElement.CHECKBOX -> binding.trailIcon.setInvisible()
            else -> {
            }
        }

        binding.progressBar.setVisible()
        invalidate()
    }

    /**
     * Sets the row clickable again regardless of listeners or an earlier disable call, then
     * restores the toggle control of the current mode.
     */
    fun hideLoading() {
        this.isClickable = true
        when (trailElement) {
            TrailElement.SWITCH -> binding.switchControl.setVisible()
            TrailElement.RADIO_BUTTON,
            TrailElement.CHECKBOX -> binding.trailIcon.setVisible()
            else -> {
            }
        }
        binding.progressBar.gone()
        invalidate()
    }

    /**
     * Casts the found view to the nullable requested type and throws a NullPointerException with
     * the resource name when it is null; a view of another type fails the cast instead.
     */
    private inline fun <reified T : View> View.findRequired(id: Int): T {
        return ViewFinder.find(this, id) as T?
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
    }
}
