/*
 * A card view that lets the user activate something, either with a one-way mini button or with a
 * switch that can be turned back, and shows an activation text, an activated text and an icon.
 * Each public property's setter writes straight into the inflated binding, so assigning a property
 * is what changes the screen. The state setter goes through setOfferState, which reads
 * activationMode, so the mode should be set before the state. Initial texts and icon come from XML
 * attributes in init, and the click listener can move the view into loading before it runs the
 * caller's action.
 */
package com.telnono.b2c.designsystem.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.telnono.b2c.designsystem.button.MiniButtonViewModel
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.shell.sitibv.motorist.america.R
import unnamed.CardActivationBinding
import unnamed.CardStyleable
import unnamed.ColorCompat
import unnamed.DrawableTint
import unnamed.hide
import unnamed.setInvisible
import unnamed.isVisible
import unnamed.show

class ShellCardActivationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * Inflated without attaching; init adds the root with addView. It is declared before the other
     * properties, so the binding already exists when init runs their setters.
     */
    private val binding = CardActivationBinding.inflate(LayoutInflater.from(context), this, false)

    var iconResId = 0
        set(value) {
            field = value
            binding.shellCardActivatedIcon.setImageResource(iconResId)
            val color = ColorCompat.getColor(context, R.color.veryDarkGrey)
            // The tint is applied after setImageResource so it lands on the drawable just loaded
            // for the new id; every icon ends up in the same dark grey, whatever its own colours.
            DrawableTint.Impl.setTint(binding.shellCardActivatedIcon.drawable, color)
        }
    var activationText = ""
        set(value) {
            field = value
            binding.shellCardActivationText.text = activationText
        }
    var activatedText = ""
        set(value) {
            field = value
            binding.shellCardActivatedText.text = activatedText
        }
    var miniButtonText = ""
        set(value) {
            field = value
            // A new PrimaryMiniButtonViewModel is built from the text on every assignment,
            // replacing the button's previous one.
            binding.shellCardActivationActivateButton.viewModel = MiniButtonViewModel.PrimaryMiniButtonViewModel(value, 140, 254)
        }

    /**
     * Only assignments run this setter, so the IRREVERSIBLE default is never applied to the views
     * at construction; until the first assignment, which control shows depends on the layout.
     * Changing the mode does not re-run setOfferState, so set the mode before state.
     */
    var activationMode = ActivationMode.IRREVERSIBLE
        set(value) {
            field = value
            when (value) {
                ActivationMode.IRREVERSIBLE -> {
                    binding.shellCardActivationActivateButton.show()
                    binding.shellCardActivationActivateSwitch.hide()
                }
                ActivationMode.REVERSIBLE -> {
                    binding.shellCardActivationActivateButton.hide()
                    binding.shellCardActivationActivateSwitch.show()
                }
                ActivationMode.NO_ACTION -> {
                    binding.shellCardActivationActivateButton.hide()
                    binding.shellCardActivationActivateSwitch.hide()
                }
            }
        }

    var state = ActivationState.CARD_ACTIVATION
        set(value) {
            field = value
            setOfferState(value)
        }

    var displayBottomDivider: Boolean = false
        set(value) {
            field = value
            if (value) {
                binding.shellCardActivationBottomDivider.show()
            } else {
                binding.shellCardActivationBottomDivider.hide()
            }
        }

    var displayTopDivider: Boolean = false
        set(value) {
            field = value
            if (value) {
                binding.shellCardActivationTopDivider.show()
            } else {
                binding.shellCardActivationTopDivider.hide()
            }
        }

    var cardElevation: Float = 1F
        set(value) {
            field = value
            binding.cardView.cardElevation = value
        }

    /**
     * Read on each click rather than when the listener is set, so a change affects the next press.
     */
    internal var showButtonLoadingStateOnClick = true

    enum class ActivationMode {
        REVERSIBLE, IRREVERSIBLE, NO_ACTION
    }

    enum class ActivationState {
        CARD_ACTIVATION, CARD_ACTIVATED, CARD_LOADING
    }

    init {
        addView(binding.root)
        setBackgroundResource(R.color.white)
        // Each text attribute may hold a string resource or a literal. A non-zero resource id
        // wins; otherwise the literal is used, and a missing attribute becomes an empty string.
        // The icon falls back to ic_placeholder.
        context.theme.obtainStyledAttributes(attrs, CardStyleable.ACTIVATION_VIEW, 0, DEFAULT_FLAGS).apply {
            try {
                // Attribute index 2: activation text
                val activationTextResourceId = getResourceId(2, DEFAULT_FLAGS)
                activationText = if (activationTextResourceId != 0) {
                    context.getString(activationTextResourceId)
                } else {
                    getString(2) ?: ""
                }
                // Attribute index 1: mini button text
                val miniButtonTextResourceId = getResourceId(1, DEFAULT_FLAGS)
                miniButtonText = if (miniButtonTextResourceId != 0) {
                    context.getString(miniButtonTextResourceId)
                } else {
                    getString(1) ?: ""
                }
                // Attribute index 0: icon
                iconResId = getResourceId(0, R.drawable.ic_placeholder)
            } finally {
                // Recycled in finally so the TypedArray is released even if a setter throws.
                recycle()
            }
        }
    }

    /**
     * Set the offer state
     */
    private fun setOfferState(state: ActivationState) {
        // The icon is hidden first, and only IRREVERSIBLE with CARD_ACTIVATED shows it again;
        // loading and NO_ACTION leave it hidden.
        binding.shellCardActivatedIcon.hide()
        when (state) {
            ActivationState.CARD_ACTIVATED -> {
                // Undoes the select() that CARD_LOADING made on the button while its animation is
                // visible.
                if (binding.shellCardActivationActivateButton.isLottieVisible()) {
                    binding.shellCardActivationActivateButton.deselect()
                }
                if (binding.shellCardActivationSwitchProgressBar.isVisible()) {
                    binding.shellCardActivationSwitchProgressBar.hide()
                }
                binding.shellCardActivationText.setInvisible()
                binding.shellCardActivatedText.show()

                when (activationMode) {
                    ActivationMode.IRREVERSIBLE -> {
                        binding.shellCardActivatedIcon.show()
                        binding.shellCardActivationActivateButton.setInvisible()
                    }
                    ActivationMode.REVERSIBLE -> {
                        // The REVERSIBLE branches restore the clickability that CARD_LOADING turns
                        // off, and set the switch's checked state to match: true here, false in
                        // CARD_ACTIVATION.
                        isClickable = true
                        binding.shellCardActivationActivateSwitch.show()
                        binding.shellCardActivationActivateSwitch.isChecked = true
                    }
                    else -> {}
                }
            }
            ActivationState.CARD_ACTIVATION -> {
                if (binding.shellCardActivationActivateButton.isLottieVisible()) {
                    binding.shellCardActivationActivateButton.deselect()
                }
                if (binding.shellCardActivationSwitchProgressBar.isVisible()) {
                    binding.shellCardActivationSwitchProgressBar.hide()
                }
                binding.shellCardActivationText.show()
                binding.shellCardActivatedText.setInvisible()

                when (activationMode) {
                    ActivationMode.IRREVERSIBLE -> {
                        binding.shellCardActivationActivateButton.show()
                        binding.shellCardActivatedIcon.setInvisible()
                    }
                    ActivationMode.REVERSIBLE -> {
                        isClickable = true
                        binding.shellCardActivationActivateSwitch.show()
                        binding.shellCardActivationActivateSwitch.isChecked = false
                    }
                    else -> {}
                }
            }
            // Loading changes only the controls; both texts keep what the previous state left. For
            // example, REVERSIBLE going from CARD_ACTIVATION to CARD_LOADING hides the switch,
            // shows the progress bar and makes the view unclickable; a later CARD_ACTIVATED hides
            // the bar and shows the switch checked.
            ActivationState.CARD_LOADING -> {
                when (activationMode) {
                    ActivationMode.IRREVERSIBLE -> {
                        if (binding.shellCardActivationSwitchProgressBar.isVisible()) {
                            binding.shellCardActivationSwitchProgressBar.hide()
                        }
                        binding.shellCardActivationActivateButton.select()
                    }
                    ActivationMode.REVERSIBLE -> {
                        isClickable = false
                        binding.shellCardActivationActivateSwitch.setInvisible()
                        binding.shellCardActivationSwitchProgressBar.show()
                    }
                    else -> {}
                }
            }
        }
    }

    /** The button's press: it turns to loading first (unless told not to), then runs [action]. */
    fun setOnActivateClickListener(action: () -> Unit) {
        // Assigning state here runs setOfferState before action, so the loading visuals appear
        // first. The caller must later set CARD_ACTIVATED or CARD_ACTIVATION to leave loading.
        binding.shellCardActivationActivateButton.setSingleClickListener {
            if (showButtonLoadingStateOnClick) {
                state = ActivationState.CARD_LOADING
            }
            action()
        }
    }

    fun setButtonColor(color: Int) {
        binding.shellCardActivationActivateButton.setMiniButtonBackgroundColor(color)
    }

    fun setTextColor(textColor: ShellTextView.TextViewColor) {
        binding.shellCardActivationText.setTextColor(textColor)
    }

    private companion object {
        const val DEFAULT_FLAGS = 0
    }
}
