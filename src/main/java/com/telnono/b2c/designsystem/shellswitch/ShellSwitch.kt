/*
 * Implements a SwitchMaterial subclass that draws its own thumb and track and recolours them from
 * the thumb position instead of letting the parent apply tint lists. At construction it reads
 * optional checked and unchecked icons and colour lists from styled attributes, keeps the
 * inherited tint lists in its own fields and clears them on the parent. updateThumbDrawable swaps
 * between large and small animated thumb vectors when notifyStateTransition reports an expand or
 * compress, cross-fades the icons and hands a layered drawable to the parent; updateTrackDrawable
 * does the same for the track and its decoration layer. updateTints runs on every invalidate and
 * blends each colour between the state sets captured in onCreateDrawableState. The public fields
 * dragging, settledPosition and settledTime are only read here, and they decide which transition
 * fires.
 */
package com.telnono.b2c.designsystem.shellswitch

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import com.google.android.material.switchmaterial.SwitchMaterial
import com.shell.sitibv.motorist.america.R
import unnamed.CardStyleable
import unnamed.DrawableStateUtils
import unnamed.DrawableTint
import unnamed.DrawableUtils
import unnamed.DimenUtils
import unnamed.ShellSwitchTouchListener
import unnamed.ThumbAnimationListener
import unnamed.ThumbTransition

/**
 * This switch component has morphing thumb animation when we click it and change its state.
 */
@SuppressLint("RestrictedApi")
class ShellSwitch(
    context: Context,
    attrs: AttributeSet?
) : SwitchMaterial(context, attrs, com.lokalise.sdk.R.attr.switchStyle) {

    /**
     * Starts at 0 or 1 from isChecked at construction; no other code in this class reads or writes
     * it.
     */
    @JvmField
    var checkedProgress = if (!isChecked) 0f else 1f

    /**
     * Each icon is a 16dp bitmap made once in init; updateThumbDrawable overwrites its alpha and
     * tint on every call, so the same objects are reused.
     */
    private var uncheckedIcon: BitmapDrawable? = null
    private var checkedIcon: BitmapDrawable? = null
    /**
     * Both are set in onCreateDrawableState and read by applyTint, so a drawable state must exist
     * before any tint pass.
     */
    private lateinit var currentStateChecked: IntArray
    private lateinit var currentStateUnchecked: IntArray

    /**
     * thumbColorStates holds the parent's thumb tint list or the default one; disabledThumbColor
     * is set only when no unchecked icon was supplied.
     */
    private var thumbDrawable: Drawable? = null
    private var thumbColorStates: ColorStateList? = null
    private var disabledThumbColor: Int? = null

    /**
     * trackDisabledColorWithIcon is set only when an unchecked icon exists; trackDisabledColor is
     * always set.
     */
    private var trackDrawable: Drawable? = null
    private var trackColorStates: ColorStateList? = null
    private var trackDisabledColorWithIcon: Int? = null
    private var trackDisabledColor: Int? = null

    /**
     * Drawn underneath the track layer and tinted with SRC mode.
     */
    private var decorationDrawable: Drawable? = null
    private var decorationColorStates: ColorStateList? = null
    private var decorationDisabledColor: Int? = null

    /**
     * Where the thumb last came to rest, with settledTime in System.currentTimeMillis units; null
     * allows a drag to expand the thumb, and non-null is required before it compresses.
     */
    var settledPosition: Float? = null
    @JvmField
    var settledTime: Long? = null

    /**
     * While true, notifyStateTransition can only report SHOULD_EXPAND.
     */
    @JvmField
    var dragging: Boolean = false

    /**
     * Stored by setOnCheckedChangeAndAnimationFinishedListener; nothing in this class invokes it.
     */
    @JvmField
    var animationFinishedListener: ((Boolean) -> Unit)? = null

    /** The thumb position (0 unchecked .. 1 checked) for the listeners outside this class. */
    val currentThumbPosition: Float
        get() = thumbPosition

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            CardStyleable.SWITCH_STYLEABLE,
            com.lokalise.sdk.R.attr.switchStyle,
            0
        ).let {
            try {
                // Index 0 is the unchecked icon, 1 the checked icon and 3 the decoration colour
                // list; absent attributes give null.
                val uncheckedDrawable = it.getDrawable(0)
                val checkedDrawable = it.getDrawable(1)

                uncheckedDrawable?.let { drawable ->
                    val bitmap =
                        DrawableUtils.drawableToBitmap(
                            drawable,
                            DimenUtils.dpToPx(16f).toInt(),
                            DimenUtils.dpToPx(16f).toInt()
                        )
                    uncheckedIcon = BitmapDrawable(
                        it.resources,
                        bitmap
                    )
                }

                checkedDrawable?.let { drawable ->
                    val bitmap =
                        DrawableUtils.drawableToBitmap(
                            drawable,
                            DimenUtils.dpToPx(16f).toInt(),
                            DimenUtils.dpToPx(16f).toInt()
                        )
                    checkedIcon = BitmapDrawable(
                        it.resources,
                        bitmap
                    )
                }

                // !isChecked.not() equals isChecked, so a checked switch or one with an unchecked
                // icon starts on the large down vector, otherwise the small one.
                thumbDrawable = if (!isChecked.not() || uncheckedDrawable != null) {
                    it.resources.getDrawable(
                        R.drawable.switch_thumb_animated_down_vector,
                        null
                    )
                } else {
                    it.resources.getDrawable(
                        R.drawable.switch_thumb_small_animated_down_vector,
                        null
                    )
                }
                // The parent's tint list is kept here and then cleared on the parent, so
                // applyTint's blended colour is the only tint applied.
                thumbColorStates = super.getThumbTintList() ?: it.resources.getColorStateList(
                    R.color.switch_default_thumb_color_states,
                    null
                )
                super.setThumbTintList(null)

                if (uncheckedDrawable == null) {
                    disabledThumbColor = context.getColor(R.color.paleGrey)
                }

                trackDrawable = it.resources.getDrawable(R.drawable.switch_track, null)
                trackColorStates = super.getTrackTintList()
                    ?: it.resources.getColorStateList(R.color.switch_default_track_color_states, null)
                super.setTrackTintList(null)

                if (uncheckedDrawable != null) {
                    trackDisabledColorWithIcon = context.getColor(R.color.paleGrey)
                }

                trackDisabledColor = context.getColor(R.color.paleGrey)

                decorationDrawable =
                    it.resources.getDrawable(R.drawable.switch_track_decoration, null)
                decorationColorStates = it.getColorStateList(
                    3
                ) ?: it.resources.getColorStateList(
                    R.color.switch_default_decoration_color_states,
                    null
                )
                decorationDisabledColor = context.getColor(R.color.paleGrey)

                // From here on the drawables are built, so every field they read must already be
                // set above.
                setOnTouchListener(ShellSwitchTouchListener(this))
                background = null
                isUseMaterialThemeColors = false
                setEnforceSwitchWidth(false)
                // updateTrackDrawable calls updateTints, which runs updateThumbDrawable again with
                // the track tints in place.
                updateThumbDrawable()
                updateTrackDrawable()
                (thumbDrawable as AnimatedVectorDrawable).start()
            } finally {
                // In finally so the TypedArray is recycled even if a resource lookup throws.
                it.recycle()
            }
        }
    }

    /**
     * animate thumb collapse or expand in relation to slide progress
     */
    private fun notifyStateTransition(onTransition: (transition: ThumbTransition) -> Unit) {
        // Not dragging: nothing happens unless the thumb sits exactly at 0 or 1, and then a
        // compress is reported only when a settled position is recorded.
        if (dragging.not()) {
            if (thumbPosition != 0f && thumbPosition != 1f) {
                return
            }
            if (settledPosition != null) {
                if (settledPosition == thumbPosition) {
                    // Inside the outer check only the timestamp clauses can hold; settled at 1f at
                    // time T, a call at T+50 returns early, while one at T+150 compresses.
                    if (settledPosition == null || settledPosition != thumbPosition || settledTime == null || settledTime!! + 100 >= System.currentTimeMillis()) {
                        return
                    }
                }
                onTransition(ThumbTransition.SHOULD_COMPRESS)
            }
            return
        }
        // Expansion fires only on the first pass of a drag, before any settled position is
        // recorded.
        if (dragging && settledPosition == null) {
            onTransition(ThumbTransition.SHOULD_EXPAND)
        }
    }

    fun updateThumbDrawable() {
        val state = this
        // A transition replaces the thumb field with a fresh vector: large when an unchecked icon
        // exists or, for expand, the position is past 0.5, for compress exactly 1.
        notifyStateTransition {
            if (it === ThumbTransition.SHOULD_EXPAND) {
                state.thumbDrawable = if (uncheckedIcon != null || thumbPosition > .5f) {
                    state.resources.getDrawable(R.drawable.switch_thumb_animated_vector, null)
                } else {
                    state.resources.getDrawable(R.drawable.switch_thumb_small_animated_vector, null)
                }
            } else if (it === ThumbTransition.SHOULD_COMPRESS) {
                state.thumbDrawable =
                    if (uncheckedIcon != null || thumbPosition == 1f) {
                        state.resources.getDrawable(R.drawable.switch_thumb_animated_down_vector, null)
                    } else {
                        state.resources.getDrawable(R.drawable.switch_thumb_small_animated_down_vector, null)
                    }
            }
        }
        val tintedDrawable = DrawableStateUtils.tintDrawable(thumbDrawable, thumbColorStates, thumbTintMode)
        // The icons cross-fade around the midpoint: at position 0.75 checkedAlpha is 127 and
        // uncheckedAlpha -127, clamped to 0; at 0.5 both are 0.
        val checkedAlpha = ((2 * thumbPosition - 1) * 255).toInt()
        val uncheckedAlpha = ((-2 * thumbPosition + 1) * 255).toInt()
        checkedIcon?.alpha = if (checkedAlpha > 0) checkedAlpha else 0
        uncheckedIcon?.alpha = if (uncheckedAlpha > 0) uncheckedAlpha else 0
        // Disabled icons are tinted pale grey; enabled ones have their tint removed.
        if (isEnabled.not()) {
            checkedIcon?.setTint(context.getColor(R.color.paleGrey))
            uncheckedIcon?.setTint(context.getColor(R.color.paleGrey))
        } else {
            checkedIcon?.setTintList(null)
            uncheckedIcon?.setTintList(null)
        }
        // Layers draw thumb, then checked icon, then unchecked icon, each icon inset 8dp on every
        // side.
        LayerDrawable(arrayOf(tintedDrawable, checkedIcon, uncheckedIcon)).apply {
            setLayerInset(
                1,
                DimenUtils.dpToPx(8f).toInt(),
                DimenUtils.dpToPx(8f).toInt(),
                DimenUtils.dpToPx(8f).toInt(),
                DimenUtils.dpToPx(8f).toInt()
            )
            setLayerInset(
                2,
                DimenUtils.dpToPx(8f).toInt(),
                DimenUtils.dpToPx(8f).toInt(),
                DimenUtils.dpToPx(8f).toInt(),
                DimenUtils.dpToPx(8f).toInt()
            )
        }.let {
            super.setThumbDrawable(it)
        }
        refreshDrawableState()
        // Called again after the new drawable is installed, this time with a
        // ThumbAnimationListener as the handler.
        notifyStateTransition(
            ThumbAnimationListener(this)
        )
    }

    private fun updateTrackDrawable() {
        trackDrawable = DrawableStateUtils.tintDrawable(trackDrawable, trackColorStates, trackTintMode)
        // SRC mode replaces the decoration's own colours with the tint.
        decorationDrawable = DrawableStateUtils.tintDrawable(decorationDrawable, decorationColorStates, PorterDuff.Mode.SRC)
        updateTints()
        // Decoration goes below the track; if one is missing the other is used alone.
        val tintedDrawable = if (trackDrawable != null && decorationDrawable != null) {
            val layerDrawable = LayerDrawable(arrayOf(decorationDrawable, trackDrawable))
            layerDrawable
        } else {
            trackDrawable ?: decorationDrawable
        }
        // The switch minimum width follows the composed drawable's intrinsic width.
        tintedDrawable?.let { setSwitchMinWidth(it.intrinsicWidth) }
        super.setTrackDrawable(tintedDrawable)
    }

    private fun applyTint(drawable: Drawable?, colors: ColorStateList?, uncheckedState: IntArray, checkedState: IntArray, disabledColor: Int?, position: Float) {
        if (drawable == null || colors == null) {
            return
        }
        // Disabled with a colour given uses that colour; otherwise each ARGB channel is blended
        // linearly, e.g. at position 0.25 a red of 0 unchecked and 200 checked gives 50. A state
        // missing from the list counts as 0.
        val normalColor = if (isEnabled.not() && disabledColor != null) {
            disabledColor
        } else {
            val uncheckedColor = colors.getColorForState(uncheckedState, 0)
            val checkedColor = colors.getColorForState(checkedState, 0)

            Color.argb(
                (Color.alpha(uncheckedColor) * (1 - position) + Color.alpha(
                    checkedColor
                ) * position).toInt(),
                (Color.red(uncheckedColor) * (1 - position) + Color.red(checkedColor) * position).toInt(),
                (Color.green(uncheckedColor) * (1 - position) + Color.green(checkedColor) * position)
                    .toInt(),
                (Color.blue(uncheckedColor) * (1 - position) + Color.blue(checkedColor) * position)
                    .toInt()
            )
        }
        DrawableTint.DrawableCompat.setTint(drawable, normalColor)
    }

    private fun updateTints() {
        if (thumbColorStates == null && trackColorStates == null && decorationColorStates == null) {
            return
        }

        // Read once so all three layers use the same position.
        val thumbProgress = thumbPosition

        // Rebuilds the thumb before its tint is applied, which also re-evaluates any pending
        // transition.
        updateThumbDrawable()
        thumbColorStates?.let {
            applyTint(
                drawable = thumbDrawable,
                colors = it,
                uncheckedState = currentStateUnchecked,
                checkedState = currentStateChecked,
                disabledColor = if (thumbProgress == 0f) disabledThumbColor else null,
                position = thumbProgress
            )
        }

        // At position 0 the track uses the icon-specific disabled colour, which is null without an
        // icon and so falls back to blending; at other positions it uses trackDisabledColor.
        trackColorStates?.let {
            applyTint(
                drawable = trackDrawable,
                colors = it,
                uncheckedState = currentStateUnchecked,
                checkedState = currentStateChecked,
                disabledColor = if (thumbProgress == 0f) trackDisabledColorWithIcon else trackDisabledColor,
                position = thumbProgress
            )
        }

        // The decoration always has a disabled colour, so disabled it is plain pale grey at any
        // position.
        decorationColorStates?.let {
            applyTint(
                drawable = decorationDrawable,
                colors = it,
                uncheckedState = currentStateUnchecked,
                checkedState = currentStateChecked,
                disabledColor = decorationDisabledColor,
                position = thumbProgress
            )
        }
    }

    /**
     * Every redraw request recomputes tints and the thumb drawable, keeping colours in step with
     * the moving thumb.
     */
    override fun invalidate() {
        updateTints()
        super.invalidate()
    }

    /**
     * One extra slot is requested; the unchecked copy keeps the original length, so removing
     * state_checked leaves trailing zeros.
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        val uncheckedState = IntArray(drawableState.size)
        var index = 0

        drawableState.forEach {
            if (it != android.R.attr.state_checked) { //remove checked state from unchecked state
                uncheckedState[index++] = it
            }
        }

        currentStateUnchecked = uncheckedState
        currentStateChecked = DrawableStateUtils.addCheckedState(drawableState)
        return drawableState
    }

    /**
     * Both drawables are rebuilt so the disabled greys are applied or removed at once.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateThumbDrawable()
        updateTrackDrawable()
    }

    fun setOnCheckedChangeAndAnimationFinishedListener(listener: (checked: Boolean) -> Unit) {
        this.animationFinishedListener = listener
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
