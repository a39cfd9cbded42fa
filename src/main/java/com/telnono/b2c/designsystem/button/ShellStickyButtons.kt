/*
 * Lays out a bar of up to three buttons (primary, secondary, tertiary) from a
 * StickyButtonsViewModel and forwards their clicks to a StickyButtonsListener. Assigning a model
 * drives the whole bar: it picks inline, stacked or single-button constraints and fills, shows or
 * hides each button. When a scrollable view is attached, it also sets the bar's elevation,
 * background and divider. Attaching a scrollable view registers this class on that view's
 * ViewTreeObserver, so the bar is raised or its divider shown while content remains below, and
 * flattened otherwise. The init block captures the inflated layout's ConstraintSet before it
 * assigns the first model, because the inline case reapplies that saved set.
 */
package com.telnono.b2c.designsystem.button

import android.content.Context
import android.graphics.Outline
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.shell.sitibv.motorist.america.R
import unnamed.CardStyleable
import unnamed.ShellStickyButtonsBinding
import unnamed.StickyButtonsListener
import unnamed.dpToPx
import unnamed.gone
import unnamed.hide
import unnamed.onClick
import unnamed.show

class ShellStickyButtons @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    ConstraintLayout(context, attributeSet, 0), ViewTreeObserver.OnScrollChangedListener {

    /**
     * Binding for the inflated child layout; the buttons, the divider and the root layout are all
     * reached through it.
     */
    private val bindingStickyButtons: ShellStickyButtonsBinding

    /** The buttons themselves, for screens that show their loading state (the no-stations error's retry). */
    val primaryButton: ShellPrimaryButton
        get() = bindingStickyButtons.primaryButton
    val secondaryButton: ShellSecondaryButton
        get() = bindingStickyButtons.secondaryButton
    var stickyButtonsListener: StickyButtonsListener? = null
        /**
         * The JvmName renames the generated setter so it does not clash on the JVM with the
         * explicit setStickyButtonsListener function below; the same holds for the other two
         * properties.
         */
        @JvmName("assignStickyButtonsListener") set

    /**
     * The initializer writes the field directly without running the setter, so nothing is laid out
     * until init assigns a model built from XML attributes.
     */
    var stickyButtonsViewModel: StickyButtonsViewModel? = StickyButtonsViewModel()
        @JvmName("assignStickyButtonsViewModel") set(value) {
            // The whole re-render is skipped when the new model equals the current one, so
            // reassigning an equal model neither rebinds listeners nor rebuilds constraints.
            if (field != value) {
                field = value
                // Elevation, background and divider change here only while a scrollable view is
                // attached; without one, whatever background was set earlier stays.
                if (scrollableView != null) {
                    value?.stickyButtonsElevation?.let { setElevation(it.elevation) }
                    // RESTING uses the divider line and a transparent background; any other
                    // elevation hides the divider, paints white and installs the shifted outline
                    // provider, and invalidateOutline makes the view query it again.
                    if (stickyButtonsViewModel?.stickyButtonsElevation == ShellStickyButtonsElevation.RESTING) {
                        bindingStickyButtons.shellStickyButtonsTopDivider.show()
                        setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
                    } else {
                        bindingStickyButtons.shellStickyButtonsTopDivider.hide()
                        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                        outlineProvider = ShellStickyButtonsOutlineProvider()
                        invalidateOutline()
                    }
                }

                with(bindingStickyButtons) {
                    // Inline layout only when not forced to stack and both texts are short enough
                    if (hasPrimaryAndSecondaryText() && ((stickyButtonsViewModel?.buttonsPosition
                            ?: ShellStickyButtonsPosition.INLINE) != ShellStickyButtonsPosition.STACKED) && !(hasPrimaryAndSecondaryText() && ((stickyButtonsViewModel?.primaryButtonText?.length
                            ?: 0) > 12 || (stickyButtonsViewModel?.secondaryButtonText?.length
                            ?: 0) > 12))
                    ) {
                        // constraintSet holds the constraints as inflated from XML; if it were
                        // still null this call would be skipped and the previous constraints would
                        // remain.
                        constraintSet?.applyTo(layout)
                    } else if (hasPrimaryAndSecondaryText()) {
                        // Cloning the current layout keeps every constraint not changed below; the
                        // connections then pin primary to the parent bottom with 16dp side margins
                        // and place secondary above it.
                        val inlineConstraintSet = ConstraintSet().apply { clone(layout) }
                        with(inlineConstraintSet) {
                            connect(
                                R.id.shellStickyButtonsTopDivider,
                                ConstraintSet.TOP,
                                ConstraintSet.PARENT_ID,
                                ConstraintSet.TOP
                            )
                            connect(
                                R.id.shellStickyButtonsTopDivider,
                                ConstraintSet.START,
                                ConstraintSet.PARENT_ID,
                                ConstraintSet.START
                            )
                            connect(
                                R.id.shellStickyButtonsTopDivider,
                                ConstraintSet.END,
                                ConstraintSet.PARENT_ID,
                                ConstraintSet.END
                            )
                            connect(
                                R.id.shellStickyButtonsPrimaryButton,
                                ConstraintSet.BOTTOM,
                                ConstraintSet.PARENT_ID,
                                ConstraintSet.BOTTOM
                            )
                            connect(
                                R.id.shellStickyButtonsPrimaryButton,
                                ConstraintSet.START,
                                ConstraintSet.PARENT_ID,
                                ConstraintSet.START,
                                dpToPx(16f).toInt()
                            )
                            connect(
                                R.id.shellStickyButtonsPrimaryButton,
                                ConstraintSet.END,
                                ConstraintSet.PARENT_ID,
                                ConstraintSet.END,
                                dpToPx(16f).toInt()
                            )
                            clear(R.id.shellStickyButtonsPrimaryButton, ConstraintSet.TOP)
                            // A width of 0 (match constraint) with a 100% percent width makes the
                            // primary button fill the space between its start and end anchors.
                            constrainPercentWidth(R.id.shellStickyButtonsPrimaryButton, 1f)
                            constrainWidth(R.id.shellStickyButtonsPrimaryButton, 0)
                            connect(
                                R.id.shellStickyButtonsSecondaryButton,
                                ConstraintSet.START,
                                ConstraintSet.PARENT_ID,
                                ConstraintSet.START,
                                dpToPx(16f).toInt()
                            )
                            connect(
                                R.id.shellStickyButtonsSecondaryButton,
                                ConstraintSet.END,
                                ConstraintSet.PARENT_ID,
                                ConstraintSet.END,
                                dpToPx(16f).toInt()
                            )
                            // Secondary sits below the tertiary button's bottom and above the
                            // primary's top, with a 16dp margin on each side of it.
                            connect(
                                R.id.shellStickyButtonsSecondaryButton,
                                ConstraintSet.TOP,
                                R.id.shellStickyButtonsTertiary,
                                ConstraintSet.BOTTOM
                            )
                            connect(
                                R.id.shellStickyButtonsSecondaryButton,
                                ConstraintSet.BOTTOM,
                                R.id.shellStickyButtonsPrimaryButton,
                                ConstraintSet.TOP
                            )
                            setMargin(
                                R.id.shellStickyButtonsSecondaryButton,
                                ConstraintSet.TOP,
                                dpToPx(16f).toInt()
                            )
                            setMargin(
                                R.id.shellStickyButtonsSecondaryButton,
                                ConstraintSet.BOTTOM,
                                dpToPx(16f).toInt()
                            )
                        }
                        inlineConstraintSet.applyTo(layout)
                    } else {
                        // With one text or none, the primary gets the single-button layout if its
                        // text exists, otherwise the secondary does; when both texts are null the
                        // secondary layout is applied but both buttons are hidden below.
                        setSingleButtonLayout((stickyButtonsViewModel?.primaryButtonText != null))
                    }

                    with(primaryButton) {
                        val primaryButtonText = stickyButtonsViewModel?.primaryButtonText
                        if (primaryButtonText != null) {
                            // Clears any loading state a screen left on the button before the new
                            // text is shown.
                            hideLoading()
                            text = primaryButtonText
                            // Without a type in the model the button falls back to YELLOW, and
                            // enablement falls back to false.
                            type = stickyButtonsViewModel?.primaryButtonType
                                ?: ShellPrimaryButton.ButtonType.YELLOW

                            isEnabled = stickyButtonsViewModel?.isPrimaryButtonEnabled ?: false
                            // The listener is read at click time, so a listener assigned after the
                            // model still receives clicks.
                            setSingleClickListener {
                                stickyButtonsListener?.onPrimaryButtonClick()
                            }
                            show()
                        } else {
                            gone()
                        }
                    }
                    with(secondaryButton) {
                        val secondaryButtonText = stickyButtonsViewModel?.secondaryButtonText
                        if (secondaryButtonText != null) {
                            text = secondaryButtonText

                            isEnabled = stickyButtonsViewModel?.isSecondaryButtonEnabled ?: false
                            setSingleClickListener {
                                stickyButtonsListener?.onSecondaryButtonClick()
                            }
                            show()
                        } else {
                            gone()
                        }
                    }
                    // The tertiary button appears only when both primary and secondary texts
                    // exist; otherwise it is hidden even if the model carries a tertiary model.
                    val viewModelTertiaryButton =
                        if (hasPrimaryAndSecondaryText()) stickyButtonsViewModel?.tertiaryButtonViewModel else null
                    with(tertiaryButton) {
                        viewModelTertiaryButton?.let {
                            viewModel = it
                            onClick {
                                stickyButtonsListener?.onTertiaryButtonClick()
                            }
                            show()
                        } ?: run { gone() }
                    }
                }
            }
        }

    /**
     * Snapshot of the inflated layout's constraints, taken in init and reapplied by the inline
     * case, which undoes an earlier stacked or single-button arrangement.
     */
    private var constraintSet: ConstraintSet? = null

    var scrollableView: View? = null
        @JvmName("assignScrollableView") set(value) {
            // Runs on any change and also whenever the current value is null, so assigning null
            // again still calls setScrollListeners, which then resets the elevation.
            if (field != value || field == null) {
                field = value
                setScrollListeners(value)
            }
        }

    init {
        // Inflating with attachToRoot false and then calling addView makes the inflated layout a
        // single child of this ConstraintLayout.
        val stickyButtons: View = LayoutInflater.from(context)
            .inflate(R.layout.layout_shell_sticky_buttons, this, false)
        bindingStickyButtons = ShellStickyButtonsBinding.bind(stickyButtons)
        addView(stickyButtons)
        context.theme.obtainStyledAttributes(
            attributeSet,
            CardStyleable.ShellStickyButtons,
            0, 0
        ).apply {
            try {
                // Must come before the model assignment below, since the setter's inline branch
                // reapplies this set.
                constraintSet = ConstraintSet().also { it.clone(bindingStickyButtons.layout) }
                // Each text takes a string resource at attribute index 0 or 1 if given, else the
                // raw string, else an empty string; both texts are thus non-null, so the first
                // model always takes one of the two-button paths.
                stickyButtonsViewModel = StickyButtonsViewModel(
                    primaryButtonText = getResourceId(0, 0).let {
                        if (it != 0) context.getString(it) else getString(0) ?: ""
                    },
                    primaryButtonType = ShellPrimaryButton.ButtonType.YELLOW,
                    secondaryButtonText = getResourceId(1, 0).let {
                        if (it != 0) context.getString(it) else getString(1) ?: ""
                    }
                )
                setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            } finally {
                recycle()
            }
        }
    }

    // Callers set these three through setter calls.
    fun setStickyButtonsListener(listener: StickyButtonsListener?) {
        stickyButtonsListener = listener
    }

    fun setStickyButtonsViewModel(viewModel: StickyButtonsViewModel?) {
        stickyButtonsViewModel = viewModel
    }

    fun setScrollableView(view: View?) {
        scrollableView = view
    }

    /**
     * Anchors the one visible button below the tertiary button, between the parent's sides with
     * 16dp margins, and to the parent's bottom.
     */
    private fun setSingleButtonLayout(isPrimaryButton: Boolean) {
        val buttonId =
            if (isPrimaryButton) R.id.shellStickyButtonsPrimaryButton else R.id.shellStickyButtonsSecondaryButton
        ConstraintSet().also {
            it.clone(bindingStickyButtons.layout)
            it.connect(buttonId, ConstraintSet.TOP, R.id.shellStickyButtonsTertiary, ConstraintSet.BOTTOM)
            it.setMargin(buttonId, ConstraintSet.TOP, dpToPx(16f).toInt())
            it.connect(buttonId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            it.setMargin(buttonId, ConstraintSet.START, dpToPx(16f).toInt())
            it.connect(buttonId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            it.setMargin(buttonId, ConstraintSet.END, dpToPx(16f).toInt())
            it.connect(buttonId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            it.applyTo(bindingStickyButtons.layout)
        }
    }

    private fun setScrollListeners(scrollableView: View?) {
        // Removing before adding keeps this listener from being registered twice on the same
        // observer.
        scrollableView?.viewTreeObserver?.removeOnScrollChangedListener(this)
        scrollableView?.run {
            viewTreeObserver?.apply {
                addOnScrollChangedListener(this@ShellStickyButtons)
                // Each global layout pass also calls onScrollChanged, so the bar follows changes
                // in content size as well as scrolling.
                addOnGlobalLayoutListener { onScrollChanged() }
            }
        } ?: run {
            resetElevation()
        }
    }

    inner class ShellStickyButtonsOutlineProvider : ViewOutlineProvider() {
        /**
         * Takes the background drawable's bounds moved up by 4 pixels; with no background the rect
         * stays empty before the offset.
         */
        override fun getOutline(view: View?, outline: Outline?) {
            val rect = Rect()
            view?.background?.copyBounds(rect)
            rect.offset(0, -4)
            outline?.setRect(rect)
        }
    }

    override fun onScrollChanged() {
        scrollableView?.run {
            // canScrollVertically(1) is true while content remains below the visible area; then
            // RESTING shows the divider and other elevations raise the bar to RAISED converted to
            // pixels. At the end of the content, or with no scrollable view, resetElevation runs.
            if (canScrollVertically(1)) {
                if (stickyButtonsViewModel?.stickyButtonsElevation == ShellStickyButtonsElevation.RESTING) {
                    bindingStickyButtons.shellStickyButtonsTopDivider.show()
                } else this@ShellStickyButtons.setElevation(dpToPx(ShellStickyButtonsElevation.RAISED.elevation))
            } else resetElevation()
        } ?: resetElevation()
    }

    /**
     * Undoes onScrollChanged: RESTING hides the divider, and other elevations drop to RESTING's
     * 0dp.
     */
    fun resetElevation() {
        if (stickyButtonsViewModel?.stickyButtonsElevation == ShellStickyButtonsElevation.RESTING) bindingStickyButtons.shellStickyButtonsTopDivider.hide()
        else setElevation(dpToPx(ShellStickyButtonsElevation.RESTING.elevation))
    }

    /**
     * Selects the two-button layouts and gates the tertiary button; an empty string counts as
     * present.
     */
    fun hasPrimaryAndSecondaryText(): Boolean {
        return stickyButtonsViewModel?.primaryButtonText != null &&
                stickyButtonsViewModel?.secondaryButtonText != null
    }

    /**
     * STACKED forces the stacked layout even for short texts; INLINE allows the saved XML layout
     * only when both texts are at most 12 characters.
     */
    enum class ShellStickyButtonsPosition {
        INLINE, STACKED
    }

    /**
     * onScrollChanged and resetElevation treat these values as dp and convert them with dpToPx.
     */
    enum class ShellStickyButtonsElevation(val elevation: Float) {
        RAISED(24f), RESTING(0f)
    }
}
