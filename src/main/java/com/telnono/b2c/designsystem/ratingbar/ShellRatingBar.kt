package com.telnono.b2c.designsystem.ratingbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.telnono.b2c.designsystem.animation.ShellLottieView
import unnamed.RatingClickListener
import unnamed.RatingIcon
import unnamed.ShellRatingBarBinding
import unnamed.UnaryFunction

/**
 * Row of five rating icons, from ANGRY to HEARTS. Tapping one selects it (RatingClickListener):
 * the others are rewound, the listener hears its state, and it animates or jumps to its resting
 * progress.
 */
class ShellRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    @JvmField
    val binding: ShellRatingBarBinding = ShellRatingBarBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmField
    var selectedIcon: RatingIcon? = null

    @JvmField
    var selectedAnimation: ShellLottieView? = null

    @JvmField
    var onRatingSelected: UnaryFunction<RatingIconState, Unit>? = null

    @JvmField
    var animateOnSelect: Boolean = true

    init {
        RatingIconState.values().forEach { state ->
            val animation = animationFor(state)
            animation.setOnClickListener(RatingClickListener(this, animation, iconFor(state)))
        }
    }

    fun setAnimated(animated: Boolean) {
        animateOnSelect = animated
    }

    fun setOnIconSelectedListener(listener: (RatingIconState) -> Unit) {
        onRatingSelected = object : UnaryFunction<RatingIconState, Unit> {
            override fun invoke(state: RatingIconState) = listener(state)
        }
    }

    fun iconFor(state: RatingIconState): RatingIcon = RatingIcon(state, SELECTED_PROGRESS)

    fun animationFor(state: RatingIconState): ShellLottieView = when (state) {
        RatingIconState.ANGRY -> binding.shellRatingBarAngryAnimation
        RatingIconState.SAD -> binding.shellRatingBarSadAnimation
        RatingIconState.MEH -> binding.shellRatingBarMehAnimation
        RatingIconState.HAPPY -> binding.shellRatingBarHappyAnimation
        RatingIconState.HEARTS -> binding.shellRatingBarHeartsAnimation
    }

    companion object {
        const val DEFAULT_VALUE = 0

        // A selected icon that does not animate shows its animation's last frame.
        const val SELECTED_PROGRESS = 1f
    }
}
