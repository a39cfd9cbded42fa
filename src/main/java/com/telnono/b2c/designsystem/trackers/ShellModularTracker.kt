/*
 * A card view that shows up to three tracker sections (primary, secondary and tertiary), along
 * with a mini label, supporting text, progress indicators and a confetti overlay. Its content
 * comes either from XML attributes or from a ShellModularTrackerViewModel. Each content property
 * has a setter that stores the value and at once shows or hides the matching views, so a null or
 * empty string hides its view. The constructor inflates the layout, styles the card and then feeds
 * the attributes through those same setters; setUpWithViewModel later copies a model's fields
 * through them and posts a ModularTrackerUpdateTask for later work. Each pair of progress flags
 * excludes its partner, and updateViewVisibility re-applies visibility from the stored values and
 * stops shimmering.
 */
package com.telnono.b2c.designsystem.trackers

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.telnono.b2c.designsystem.label.ShellLabel
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.shell.sitibv.motorist.america.R
import unnamed.CardStyleable
import unnamed.ModularTrackerUpdateTask
import unnamed.ShellModularTrackerBinding
import unnamed.dpToPx
import unnamed.hide
import unnamed.show

/**
 * Only the two-argument constructor is declared, so the view is built from layout inflation or
 * from code that passes an AttributeSet, which may be null.
 */
class ShellModularTracker : FrameLayout {

    /**
     * Assigned in the constructor before any setter runs. The property initializers below write
     * their backing fields directly without calling the custom setters, so no setter touches
     * binding before inflation.
     */
    val binding: ShellModularTrackerBinding

    /**
     * Shows the mini label with the given text, or hides it when the text is empty.
     */
    var miniLabelTrackerText: String? = null
        set(value) {
            field = value
            if (value.isNullOrEmpty()) {
                binding.labelTracker.hide()
                // The barrier margin follows the label: 0 when the label is hidden so no gap is
                // left, and 8 dp when it is shown.
                binding.supportLabelBarrier.setMargin(0)
            } else {
                binding.labelTracker.labelText = value
                binding.labelTracker.show()
                binding.supportLabelBarrier.setDpMargin(8)
            }
        }

    /**
     * Shows the supporting text, or hides it when the text is empty.
     */
    var supportingText: String? = null
        set(value) {
            field = value
            if (value.isNullOrEmpty()) {
                binding.shellModularTrackerSupportingText.hide()
            } else {
                binding.shellModularTrackerSupportingText.setText(value)
                binding.shellModularTrackerSupportingText.show()
            }
        }

    /**
     * An empty title hides the whole primary layout and the top divider but leaves the title text
     * view itself alone. A non-empty title shows the text view, the layout and the divider.
     */
    var title: String? = null
        set(value) {
            field = value
            if (value.isNullOrEmpty()) {
                binding.primaryLayout.hide()
                binding.shellCardActivationTopDivider.hide()
            } else {
                binding.shellModularTrackerTitle.setText(value)
                binding.shellModularTrackerTitle.show()
                binding.primaryLayout.show()
                binding.shellCardActivationTopDivider.show()
            }
        }

    var description: String? = null
        set(value) {
            field = value
            if (value.isNullOrEmpty()) {
                binding.shellModularTrackerDescription.hide()
            } else {
                binding.shellModularTrackerDescription.setText(value)
                binding.shellModularTrackerDescription.show()
            }
        }
    /**
     * Shows or hides the whole secondary layout rather than only the secondary title view.
     */
    var titleSecondaryTracker: String? = null
        set(value) {
            field = value
            if (value.isNullOrEmpty()) {
                binding.secondaryLayout.hide()
            } else {
                binding.shellModularTrackerSecondaryTitle.setText(value)
                binding.secondaryLayout.show()
            }
        }

    var descriptionSecondaryTracker: String? = null
        set(value) {
            field = value
            if (value.isNullOrEmpty()) {
                binding.shellModularTrackerSecondaryDescription.hide()
            } else {
                binding.shellModularTrackerSecondaryDescription.setText(value)
                binding.shellModularTrackerSecondaryDescription.show()
            }
        }

    /**
     * Shows or hides the whole tertiary layout rather than only the tertiary title view.
     */
    var titleTertiaryTracker: String? = null
        set(value) {
            field = value
            if (value.isNullOrEmpty()) {
                binding.tertiaryTrackerLayout.hide()
            } else {
                binding.shellModularTrackerTertiaryTitle.setText(value)
                binding.tertiaryTrackerLayout.show()
            }
        }

    var descriptionTertiaryTracker: String? = null
        set(value) {
            field = value
            if (value.isNullOrEmpty()) {
                binding.shellModularTrackerTertiaryDescription.hide()
            } else {
                binding.shellModularTrackerTertiaryDescription.setText(value)
                binding.shellModularTrackerTertiaryDescription.show()
            }
        }

    /**
     * Turning this on first sets primaryProgressStep to false. That setter's false branch only
     * hides the step indicator and never writes this property back, so the two setters cannot
     * recurse. Turning this off only hides the continuous indicator.
     */
    var primaryProgressBar: Boolean = false
        set(value) {
            field = value
            if (value) {
                primaryProgressStep = false
                binding.continuousProgressIndicator.show()
                binding.stepProgressIndicator.hide()
            } else {
                binding.continuousProgressIndicator.hide()
            }
        }

    /**
     * Mirror of primaryProgressBar, so the last of the pair set to true wins. Example: with both
     * attributes true, the constructor sets the bar first and then this setter clears it, leaving
     * only the step indicator visible.
     */
    var primaryProgressStep: Boolean = false
        set(value) {
            field = value
            if (value) {
                primaryProgressBar = false
                binding.continuousProgressIndicator.hide()
                binding.stepProgressIndicator.show()
            } else {
                binding.stepProgressIndicator.hide()
            }
        }

    /**
     * Same exclusive pairing as the primary flags, applied to the secondary continuous and step
     * indicators.
     */
    var secondaryProgressBar: Boolean = false
        set(value) {
            field = value
            if (value) {
                secondaryProgressStep = false
                binding.continuousProgressIndicatorSecondary.show()
                binding.stepProgressIndicatorSecondary.hide()
            } else {
                binding.continuousProgressIndicatorSecondary.hide()
            }
        }
    /**
     * Clears secondaryProgressBar when turned on, so at most one secondary indicator flag is true
     * at any time.
     */
    var secondaryProgressStep: Boolean = false
        set(value) {
            field = value
            if (value) {
                secondaryProgressBar = false
                binding.continuousProgressIndicatorSecondary.hide()
                binding.stepProgressIndicatorSecondary.show()
            } else {
                binding.stepProgressIndicatorSecondary.hide()
            }
        }
    /**
     * The model last bound by setUpWithViewModel. It stays null until the first call, which is
     * what makes the first binding compute no animation.
     */
    private var viewModel: ShellModularTrackerViewModel? = null
    /**
     * Exposed as a plain Java field. Within this class it is only ever reset to false, in
     * updateViewVisibility.
     */
    @JvmField
    var confettiPending: Boolean = false

    /**
     * Applies the background, text style and text colour of the chosen style
     * and re-applies the current mini label text.
     */
    var miniLabelStyle: ModularTrackerLabelStyle = ModularTrackerLabelStyle.RED
        set(value) {
            field = value
            if (value == ModularTrackerLabelStyle.YELLOW) {
                binding.labelTracker.labelBackgroundColor = ShellLabel.LabelBackgroundColor.YELLOW_GRADIENT
                binding.labelTracker.textStyle = ShellTextView.TextViewStyle.OVERLINE
                binding.labelTracker.textAndTintColor = ShellTextView.TextViewColor.VERY_DARK_GREY_TEXT_BUTTON
                // Assigning the text to itself re-runs its setter, so the label's text, visibility
                // and barrier margin are applied again after the style change.
                miniLabelTrackerText = miniLabelTrackerText
            } else {
                binding.labelTracker.labelBackgroundColor = ShellLabel.LabelBackgroundColor.RED
                binding.labelTracker.textStyle = ShellTextView.TextViewStyle.CAPTION
                binding.labelTracker.textAndTintColor = ShellTextView.TextViewColor.WHITE_TEXT_BUTTON
                miniLabelTrackerText = miniLabelTrackerText
            }
        }

    /**
     * -1 marks "no icon". The constructor reads the attribute with -1 as its default, so a missing
     * attribute ends up here.
     */
    var secondaryTrackerIcon: Int = -1
        set(value) {
            field = value
            if (value != -1) {
                binding.shellModularTrackerSecondaryIcon.setImageResource(value)
            } else {
                // The -1 marker is never passed to setImageResource; resource id 0 is passed
                // instead.
                binding.shellModularTrackerSecondaryIcon.setImageResource(0)
            }
        }

    /**
     * Passes defStyleAttr 0, so no theme default style is applied to the FrameLayout itself.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // Inflated without a parent, so the root's XML layout parameters are not applied. addView
        // then attaches it as a child with default parameters.
        binding = ShellModularTrackerBinding.inflate(LayoutInflater.from(context))
        val rootView: FrameLayout = binding.root
        addView(rootView)
        // Elevation and corner radius come from the companion values, which are converted from dp
        // once.
        binding.shellModularTrackerView.cardElevation = cardElevation
        binding.shellModularTrackerView.radius = cardRadius
        // The theme's selectableItemBackground is resolved with references followed, and the
        // resulting drawable id is used as the card's foreground to give touch feedback.
        val outValue = TypedValue()
        context.theme
            .resolveAttribute(
                android.R.attr.selectableItemBackground,
                outValue, true
            )
        binding.shellModularTrackerView.setForeground(context.getDrawable(outValue.resourceId))

        // Attributes are read against the view's theme, with no default style attribute or default
        // style resource.
        val typedArray: TypedArray =
            context.theme.obtainStyledAttributes(attrs, CardStyleable.modularTrackerAttrs, 0, 0)
        try {
            // The style is set while the text is still null, so this pass hides the label and sets
            // a zero margin. The text assignment below then shows the label if text is present.
            miniLabelStyle = ModularTrackerLabelStyle.RED
            // Each text attribute may be a string resource or a literal. A non-zero resource id is
            // resolved through getString; otherwise the raw string is read, and a missing one
            // becomes an empty string, which its setter treats as hidden.
            val miniLabelRes = typedArray.getResourceId(1, 0)
            miniLabelTrackerText = if (miniLabelRes != 0) {
                context.getString(miniLabelRes)
            } else {
                typedArray.getString(1) ?: ""
            }
            // Index mapping for text attributes: 1 mini label, 4 supporting text, 7 title, 0
            // description, 3 secondary title, 2 secondary description, 6 tertiary title and 5
            // tertiary description.
            val supportingTextRes =
                typedArray.getResourceId(4, 0)
            supportingText = if (supportingTextRes != 0) {
                context.getString(supportingTextRes)
            } else {
                typedArray.getString(4) ?: ""
            }
            val titleRes = typedArray.getResourceId(7, 0)
            title = if (titleRes != 0) {
                context.getString(titleRes)
            } else {
                typedArray.getString(7) ?: ""
            }
            val descriptionRes =
                typedArray.getResourceId(0, 0)
            description = if (descriptionRes != 0) {
                context.getString(descriptionRes)
            } else {
                typedArray.getString(0) ?: ""
            }
            val secondaryTitleRes =
                typedArray.getResourceId(3, 0)
            titleSecondaryTracker = if (secondaryTitleRes != 0) {
                context.getString(secondaryTitleRes)
            } else {
                typedArray.getString(3) ?: ""
            }
            val secondaryDescriptionRes =
                typedArray.getResourceId(
                    2,
                    0
                )
            descriptionSecondaryTracker = if (secondaryDescriptionRes != 0) {
                context.getString(secondaryDescriptionRes)
            } else {
                typedArray.getString(2) ?: ""
            }
            val tertiaryTitleRes = typedArray.getResourceId(6, 0)
            titleTertiaryTracker = if (tertiaryTitleRes != 0) {
                context.getString(tertiaryTitleRes)
            } else {
                typedArray.getString(6) ?: ""
            }
            val tertiaryDescriptionRes =
                typedArray.getResourceId(
                    5,
                    0
                )
            descriptionTertiaryTracker = if (tertiaryDescriptionRes != 0) {
                context.getString(tertiaryDescriptionRes)
            } else {
                typedArray.getString(5) ?: ""
            }
            // The default of -1 sends a missing icon attribute to the setter's "no icon" branch.
            secondaryTrackerIcon = typedArray.getResourceId(12, -1)
            // For each tracker the bar flag is applied before the step flag, so when both are true
            // the step indicator is the one left visible.
            primaryProgressBar =
                typedArray.getBoolean(8, false)
            primaryProgressStep =
                typedArray.getBoolean(9, false)
            secondaryProgressBar =
                typedArray.getBoolean(10, false)
            secondaryProgressStep =
                typedArray.getBoolean(11, false)
            // The played confetti's end hides it again (the end listener was written as a merged
            // class, AnimationEndListener(this, 1), which is another class here).
            binding.confettiAnimation.onAnimationEnd = { binding.confettiAnimationWrapper.hide() }
        } finally {
            // Recycling in finally returns the TypedArray even if a read or a setter throws. The
            // array must not be used after this point.
            typedArray.recycle()
        }
    }

    /**
     * Sets the callback invoked when the secondary progress indicators finish animating
     */
    fun setOnProgressAnimationEnd(function: () -> Unit) {
        // The same function is registered on both secondary indicators, so it can be triggered by
        // whichever of them finishes an animation.
        binding.continuousProgressIndicatorSecondary.setOnAnimationEndListener(function)
        binding.stepProgressIndicatorSecondary.setOnAnimationEndListener(function)
    }

    /**
     * Handles playing the confetti animation and showing it.
     */
    fun playConfetti() {
        // The animation is loaded and started before the wrapper is shown. The end listener set in
        // the constructor hides the wrapper afterwards but leaves confettiAnimation itself marked
        // as shown.
        with(binding.confettiAnimation) {
            setAnimation(R.raw.ani_confetti)
            repeatCount = 1
            playAnimation()
        }
        binding.confettiAnimationWrapper.show()
        binding.confettiAnimation.show()
    }

    /**
     * Shows or hides the views according to their current content
     * and stops shimmering on the text views.
     */
    fun updateViewVisibility() {
        // Clears the pending-confetti flag before re-applying visibility.
        confettiPending = false
        // Unlike the setters, most checks here act in one direction only. The label, tertiary
        // layout and progress indicators are only shown, and the other text views are only hidden,
        // so a view in the opposite state keeps that state.
        if (!miniLabelTrackerText.isNullOrEmpty()) {
            binding.labelTracker.show()
            binding.supportLabelBarrier.setDpMargin(8)
        }
        if (supportingText.isNullOrEmpty()) {
            binding.shellModularTrackerSupportingText.hide()
        }
        // Hides the title text view itself, which the title setter leaves untouched when the title
        // is empty.
        if (title.isNullOrEmpty()) {
            binding.shellModularTrackerTitle.hide()
        }
        if (description.isNullOrEmpty()) {
            binding.shellModularTrackerDescription.hide()
        }
        if (titleSecondaryTracker.isNullOrEmpty()) {
            binding.secondaryLayout.hide()
        }
        if (descriptionSecondaryTracker.isNullOrEmpty()) {
            binding.shellModularTrackerSecondaryDescription.hide()
        }
        if (!titleTertiaryTracker.isNullOrEmpty()) {
            binding.tertiaryTrackerLayout.show()
        }
        // Each flag only shows its own indicator. Because the setters keep each pair exclusive, at
        // most one indicator per tracker is shown here.
        if (primaryProgressBar) {
            binding.continuousProgressIndicator.show()
        }
        if (primaryProgressStep) {
            binding.stepProgressIndicator.show()
        }
        if (secondaryProgressBar) {
            binding.continuousProgressIndicatorSecondary.show()
        }
        if (secondaryProgressStep) {
            binding.stepProgressIndicatorSecondary.show()
        }
        // The secondary icon is restored to full opacity and shown whether or not an icon resource
        // is set.
        binding.shellModularTrackerSecondaryIcon.alpha = 1.0F
        binding.shellModularTrackerSecondaryIcon.show()

        // Shimmer is stopped on the supporting text and the primary and secondary title and
        // description views. The tertiary views and the label are not touched here.
        binding.shellModularTrackerSupportingText.stopShimmer()
        binding.shellModularTrackerTitle.stopShimmer()
        binding.shellModularTrackerDescription.stopShimmer()
        binding.shellModularTrackerSecondaryTitle.stopShimmer()
        binding.shellModularTrackerSecondaryDescription.stopShimmer()
    }

    /**
     * Only the primary layout's clickable flag changes; no click listener is set here.
     */
    fun setPrimaryTrackerClickable(isClickable: Boolean) {
        binding.primaryLayout.isClickable = isClickable
    }

    fun setSecondaryTrackerClickable(isClickable: Boolean) {
        binding.secondaryLayout.isClickable = isClickable
    }

    /**
     * Binds the tracker to the given view model, unless it is already bound to an equal one.
     * Sets the clickability and content of each tracker and remembers whether the previous
     * view model had a loading callback.
     */
    fun setUpWithViewModel(viewModel: ShellModularTrackerViewModel) {
        // The comparison uses equals, so an equal but distinct model is skipped entirely,
        // including the posted update task.
        if (this.viewModel != viewModel) {
            // Computed from the previous model before it is replaced. The first binding gives
            // false; later bindings give true only when the old model's startLoading is non-null.
            val shouldAnimate = this.viewModel?.startLoading != null
            this.viewModel = viewModel
            setPrimaryTrackerClickable(viewModel.isPrimaryTrackerClickable)
            setSecondaryTrackerClickable(viewModel.isSecondaryTrackerClickable)

            // The text is assigned before the style, and the style setter re-applies the text, so
            // the label ends with the new text in the new style.
            miniLabelTrackerText = viewModel.miniLabelTrackerText
            miniLabelStyle = viewModel.miniLabelStyle
            supportingText = viewModel.supportingText
            title = viewModel.title
            description = viewModel.description
            titleSecondaryTracker = viewModel.titleSecondaryTracker
            descriptionSecondaryTracker = viewModel.descriptionSecondaryTracker
            titleTertiaryTracker = viewModel.titleTertiaryTracker
            descriptionTertiaryTracker = viewModel.descriptionTertiaryTracker
            secondaryTrackerIcon = viewModel.secondaryTrackerIcon
            // Bar flags are applied before step flags, so a model with both set for a tracker ends
            // with only its step indicator shown.
            primaryProgressBar = viewModel.primaryProgressBar
            primaryProgressStep = viewModel.primaryProgressStep
            secondaryProgressBar = viewModel.secondaryProgressBar
            secondaryProgressStep = viewModel.secondaryProgressStep
            // Posting queues the task on the view's message queue, so it runs after this method
            // and all of the setters above have returned. It receives the new model, this tracker
            // and the animation flag.
            post(ModularTrackerUpdateTask(viewModel, this, shouldAnimate))
        }
    }

    /**
     * Styling options for the mini label
     */
    enum class ModularTrackerLabelStyle {
        /**
         * YELLOW gives a yellow gradient background with OVERLINE text and dark grey text colour.
         * Any other value takes the RED branch, with a red background, CAPTION text and white text
         * colour.
         */
        YELLOW, RED
    }

    companion object {
        /**
         * Computed once, when the class is first initialised, and shared by every instance.
         */
        private val cardElevation = 1.0f.dpToPx()
        private val cardRadius = 4.0f.dpToPx()
    }

    /**
     * Plays the confetti when the view model asks for the secondary confetti animation
     */
    class ConfettiTriggerCallback(
        private val viewModel: ShellModularTrackerViewModel,
        private val tracker: ShellModularTracker
    ) : () -> Unit {
        /**
         * Reads the view model's flag when invoked, not when constructed, so the decision reflects
         * the model's state at call time.
         */
        override fun invoke() {
            if (viewModel.showSecondaryConfettiAnimation) {
                tracker.playConfetti()
            }
        }
    }

    // Callbacks that do nothing
    object NoOpCallback : () -> Unit {
        override fun invoke() = Unit
    }

    /**
     * Each object is a single shared instance, so passing one allocates nothing. All four of them
     * behave identically.
     */
    object NoOpCallbackC : () -> Unit {
        override fun invoke() = Unit
    }

    object NoOpCallbackD : () -> Unit {
        override fun invoke() = Unit
    }

    object NoOpCallbackE : () -> Unit {
        override fun invoke() = Unit
    }
}
