/*
 * Inflates a bottom-sheet layout into this FrameLayout and fills it from a
 * ShellBottomSheetViewModel. Assigning viewModel runs setUpWithViewModel, which sets the tutorial
 * banner, FAB, caption, title, subtitle and body, then builds the list, the slider and the
 * buttons, in that order. When a slider is present, its setup overwrites the title and subtitle
 * just set, so reordering those calls changes what the user sees. Row taps, slider moves and
 * button clicks go to shellBottomSheetListener, which is read when each event fires, so it may be
 * assigned before or after viewModel.
 */
package com.telnono.b2c.designsystem.sheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.telnono.b2c.designsystem.button.ShellMainButton
import com.telnono.b2c.designsystem.fab.ShellFAB
import com.telnono.b2c.designsystem.list.listcomponent20.LeadingElement
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent
import com.telnono.b2c.designsystem.slider.ShellSliderComponent
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.shell.sitibv.motorist.america.R
import unnamed.BottomSheetListViewModel
import unnamed.BottomSheetSliderViewModel
import unnamed.ScreenActions
import unnamed.ShellBottomSheetBinding
import unnamed.ShellBottomSheetViewModel
import unnamed.dpToPx
import unnamed.hide
import unnamed.setInvisible
import unnamed.setClickListener
import unnamed.show

class ShellBottomSheet
constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    companion object {

        /**
         * Uses Kotlin's String.format, so the default locale picks the decimal separator. For
         * example, 3.456 gives "3.46" with decimals and "3" without.
         */
        private fun formatValue(value: Double, shouldShowDecimals: Boolean): String {
            return if (shouldShowDecimals) {
                "%.2f".format(value)
            } else {
                "%.0f".format(value)
            }
        }

        /**
         * Only null hides the view; an empty string still shows it, blank. Hiding leaves the
         * previous text in place.
         */
        private fun setTextOrHide(textView: ShellTextView, text: String?) {
            if (text != null) {
                textView.text = text
                textView.show()
            } else {
                textView.hide()
            }
        }
    }

    private val binding: ShellBottomSheetBinding

    // Every assignment rebuilds the views, even when the same object is assigned again. Assigning
    // null does nothing, so the views keep their last content.
    var viewModel: ShellBottomSheetViewModel? = null
        set(value) {
            field = value
            setUpWithViewModel(value)
        }

    // When this is null, every callback below is skipped by its safe call, so user actions are
    // dropped.
    var shellBottomSheetListener: ScreenActions? = null

    init {
        // The layout is inflated with this as its parent so that it gets FrameLayout layout
        // params, but it is only attached at the end of init, after every lookup has passed.
        val root = LayoutInflater.from(context).inflate(R.layout.layout_shell_bottom_sheet, this, false) as ConstraintLayout

        // Looks up a child of the inflated layout and fails with its resource name when it is missing
        fun <T : View> requireChildView(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))

        // If any of these IDs is missing from the layout, construction throws before anything is
        // attached.
        binding = ShellBottomSheetBinding(
            root = root,
            bottomSheetBody = requireChildView(R.id.bottomSheetBody),
            bottomSheetButtonsDivider = requireChildView(R.id.bottomSheetButtonsDivider),
            bottomSheetCaption = requireChildView(R.id.bottomSheetCaption),
            bottomSheetContentLayout = requireChildView(R.id.bottomSheetContentLayout),
            bottomSheetFAB = requireChildView(R.id.bottomSheetFAB),
            bottomSheetItemContainer = requireChildView(R.id.bottomSheetItemContainer),
            bottomSheetPrimaryButton = requireChildView(R.id.bottomSheetPrimaryButton),
            bottomSheetSecondaryButton = requireChildView(R.id.bottomSheetSecondaryButton),
            bottomSheetSecondaryButton2 = requireChildView(R.id.bottomSheetSecondaryButton2),
            bottomSheetSlider = requireChildView(R.id.bottomSheetSlider),
            bottomSheetSubtitle = requireChildView(R.id.bottomSheetSubtitle),
            bottomSheetTitle = requireChildView(R.id.bottomSheetTitle),
            bottomSheetTutorialLayout = requireChildView(R.id.bottomSheetTutorialLayout),
            bottomSheetTutorialText = requireChildView(R.id.bottomSheetTutorialText),

        )
        // These results are discarded; the calls only make construction fail when these views are
        // absent from the layout.
        requireChildView<LinearLayoutCompat>(R.id.bottomSheetButtonsLayout)
        requireChildView<NestedScrollView>(R.id.bottomSheetScrollView)
        requireChildView<Guideline>(R.id.guidelineMaxSheetHeight)
        addView(root)
    }

    // A null list hides the container. An empty list clears it and still shows it, with no rows.
    // Each model becomes one new ShellListComponent.
    private fun setUpBodyList(itemsList: List<BottomSheetListViewModel>?) {
        val items = itemsList?.map { item ->
            ShellListComponent(context).apply {
                applyElements(
                    leadingElement = item.leadingElement,
                    textContentElement = item.textContentElement,
                    trailingElement = item.trailElement
                )

                // The same resource goes to the icon slot only for an ICON leading element, and to
                // the image slot otherwise.
                item.itemLeftResId?.let { iconResId ->
                    if (item.leadingElement == LeadingElement.ICON) {
                        this.iconResId = iconResId
                    } else {
                        this.imageResId = iconResId
                    }
                }
                item.itemImageLeftUrl?.let { this.imageUrl = it }

                // A null title becomes an empty string. The optional fields below are only
                // assigned when non-null, so the new component keeps its own defaults for the
                // rest.
                this.titleText = item.itemTitle.orEmpty()
                item.itemTitleColor?.let { this.titleTextColor = it }
                this.titleTextStyle = item.itemTitleTextStyle

                item.itemSubtitle?.let { this.subtitleText = it }
                item.itemMultipleSubtitle?.let { this.multipleSubtitleTexts = it }

                item.itemIconRightResId?.let { this.trailIconResId = it }

                item.itemMetaBodyText?.let { this.metaBodyText = it }
                item.itemMetaCaptionText?.let { this.metaCaptionText = it }

                item.itemLabelText?.let { this.labelText = it }

                this.dividerVisible = item.isDividerVisible
                this.setElementClickable(item.isClickable)

                // The placeholder and the disabled state are applied after the content has been
                // set.
                if (item.isLoading) {
                    this.applyPlaceholder()
                }

                if (item.isDisable) {
                    this.disable()
                }
            }
        }

        items?.let { shellListComponents ->
            binding.bottomSheetItemContainer.run {
                // Clearing first means a new viewModel replaces the rows instead of appending to
                // them.
                removeAllViews()
                shellListComponents.onEachIndexed { index, shellListComponent ->
                    addView(shellListComponent)
                    // The !! holds because items is non-null only when itemsList is, and map keeps
                    // the order, so index picks the matching model.
                    val item = itemsList!![index]
                    // Only enabled, clickable rows report taps, and each passes its position. For
                    // example, a tap on the third row calls onTabSelected(2).
                    if (!item.isDisable && item.isClickable) {
                        shellListComponent.setClickListener { shellBottomSheetListener?.onTabSelected(index) }
                    }
                }
                show()
            }
        } ?: binding.bottomSheetItemContainer.hide()
    }

    private fun setUpButtons(sheetViewModel: ShellBottomSheetViewModel) {
        if (sheetViewModel.showButtonsDivider) {
            binding.bottomSheetButtonsDivider.show()
        } else {
            binding.bottomSheetButtonsDivider.setInvisible()
        }

        // Each button gets its click listener even when it is hidden. Primary maps to onRetry,
        // secondary to onRefresh and the second secondary to onBack.
        binding.bottomSheetPrimaryButton.apply {
            sheetViewModel.primaryButtonViewModel?.let { buttonViewModel ->
                viewModel = buttonViewModel
                show()
            } ?: hide()
            setSingleClickListener { shellBottomSheetListener?.onRetry() }
        }

        binding.bottomSheetSecondaryButton.apply {
            sheetViewModel.secondaryButtonViewModel?.let { buttonViewModel ->
                viewModel = buttonViewModel
                show()
            } ?: hide()
            setSingleClickListener { shellBottomSheetListener?.onRefresh() }
        }

        binding.bottomSheetSecondaryButton2.apply {
            sheetViewModel.secondarySecondButtonViewModel?.let { bs ->
                viewModel = bs
                show()
            } ?: hide()
            setSingleClickListener { shellBottomSheetListener?.onBack() }
        }
    }

    private fun setUpSlider(viewModel: ShellBottomSheetViewModel) {
        // Without a slider model the slider is hidden, and the title and subtitle keep what
        // setTextOrHide gave them.
        viewModel.bodySlider?.let { sliderViewModel ->

            val originalSubtextFormat = viewModel.subtitle
            val selectedValueFormatted = sliderViewModel.selectedValue

            updateSliderLabels(sliderViewModel, originalSubtextFormat, selectedValueFormatted)

            binding.bottomSheetSlider.run {
                showDecimalsOnValues = sliderViewModel.showDecimals
                minValue = sliderViewModel.minValue
                maxValue = sliderViewModel.maxValue
                segmentsQuantity = sliderViewModel.segmentsQuantity
                selectedValue = selectedValueFormatted
                textPrefix = sliderViewModel.textPrefix

                // The labels and callback read this.selectedValue rather than the lambda argument.
                // onMapMoved receives the value and its converted form; for example, 10.0 with an
                // equivalence of 1.5 gives onMapMoved(10.0, 15.0).
                setValueChangeListener { value ->
                    updateSliderLabels(
                        sliderViewModel,
                        viewModel.subtitle,
                        this.selectedValue
                    )
                    shellBottomSheetListener?.onMapMoved(
                        this.selectedValue,
                        this.selectedValue * sliderViewModel.secondaryEquivalence
                    )
                }

                show()
            }
        } ?: binding.bottomSheetSlider.hide()
    }

    // The order matters: the texts are set before setUpSlider so that a slider can overwrite the
    // title and subtitle.
    private fun setUpWithViewModel(viewModel: ShellBottomSheetViewModel?) {
        // A null model returns without touching any view.
        viewModel?.let {
            val tutorialText = it.tutorialText
            val tutorialLayoutView = binding.bottomSheetTutorialLayout
            if (tutorialText != null) {
                binding.bottomSheetTutorialText.text = tutorialText
                tutorialLayoutView.show()
            } else {
                tutorialLayoutView.hide()
            }

            // floating action button
            val fabColor = it.fabColor.getColor()
            val fab = binding.bottomSheetFAB
            val fabRes = it.fabImageResId
            val contentLayout = binding.bottomSheetContentLayout
            if (fabRes != null) {
                fab.fabImageResource = fabRes
                fab.setColor(fabColor)
                // padding for FAB
                contentLayout.setPadding(0, dpToPx(35).toInt(), 0, 0)
                fab.show()
            } else {
                // adjust padding since there is no FAB
                fab.hide()
                contentLayout.setPadding(0, dpToPx(12).toInt(), 0, 0)
            }

            setTextOrHide(binding.bottomSheetCaption, it.caption)
            setTextOrHide(binding.bottomSheetTitle, it.title)
            setTextOrHide(binding.bottomSheetSubtitle, it.subtitle)
            setTextOrHide(binding.bottomSheetBody, it.body)
            setUpBodyList(it.bodyListElements)
            setUpSlider(it)
            setUpButtons(it)
        }
    }

    // This shows the title every time, even if setTextOrHide had hidden it, but it never changes
    // the subtitle's visibility.
    fun updateSliderLabels(
        sliderViewModel: BottomSheetSliderViewModel,
        originalSubtextFormat: String?,
        selectedValue: Double
    ) {
        binding.bottomSheetTitle.run {
            val formattedValue =
                formatValue(selectedValue, sliderViewModel.showDecimals)
            // A null prefix adds nothing. For example, a value of 7.0 with no prefix and no
            // decimals gives a title of "7".
            text = sliderViewModel.textPrefix.orEmpty() + formattedValue
            show()
        }
        // A null format sets the subtitle text to null. Otherwise the converted value is formatted
        // first and then passed as a String, so the format must take it with %s. For example, "%s
        // km" with a value of 7 and an equivalence of 1.6 gives 11.2, shown as "11 km" without
        // decimals.
        binding.bottomSheetSubtitle.text = originalSubtextFormat?.let { format ->
            val formattedValue = selectedValue * sliderViewModel.secondaryEquivalence
            String.format(
                format,
                formatValue(formattedValue, sliderViewModel.showDecimals)
            )
        }
    }
}
