/*
 * Full-screen loading view whose header, body and Lottie animation can come from XML attributes or
 * from property setters. The three animation properties (resource id, loop flag and loop start
 * frame) each re-run applyAnimation when set. applyAnimation does nothing until the resource id is
 * non-zero. In init, the attributes are read with the resource id assigned last, so the animation
 * is set up once, with the loop settings already in place.
 */
package com.telnono.b2c.designsystem.dialogs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.airbnb.lottie.LottieDrawable
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.shell.sitibv.motorist.america.R
import unnamed.ShellFullScreenLoadingBinding

/**
 * Full screen loading view showing a header, a body and an optional animation.
 */
class ShellFullScreenLoading(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {
    val binding: ShellFullScreenLoadingBinding

    /**
     * 0 means no animation; the other setters update their text views directly.
     */
    @DrawableRes
    var animationResId: Int = 0
        set(value) {
            field = value
            applyAnimation()
        }

    var animationLoopStartFrame: Int = 0
        set(value) {
            field = value
            applyAnimation()
        }

    var header: String = ""
        set(value) {
            field = value
            binding.shellFullScreenLoadingHeaderTextView.text = value
        }

    var body: String = ""
        set(value) {
            field = value
            binding.shellFullScreenLoadingBodyTextView.text = value
        }

    var animationLoop: Boolean = true
        set(value) {
            field = value
            applyAnimation()
        }

    /**
     * When animationResId is set, the animation is loaded and the body text color is animated from
     * dark grey to pale grey. Looping starts at animationLoopStartFrame with infinite repeats.
     */
    private fun applyAnimation() {
        if (animationResId != 0) {
            binding.shellFullScreenLoadingLottieAnimation.setAnimation(animationResId)
            binding.shellFullScreenLoadingBodyTextView.animateTextColor(ShellTextView.TextViewColor.DARK_GREY, ShellTextView.TextViewColor.PALE_GREY)
            if (animationLoop) {
                with(binding.shellFullScreenLoadingLottieAnimation) {
                    startLoopFrame = this@ShellFullScreenLoading.animationLoopStartFrame
                    repeatCount = LottieDrawable.INFINITE
                }
            }
        }
    }

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.shell_fullscreen_loading, this, false)
        addView(root)
        binding = ShellFullScreenLoadingBinding.bind(root)

        context.theme.obtainStyledAttributes(
            attributeSet, R.styleable.ShellFullScreenLoading, 0, 0
        ).apply {
            try {
                // A string resource reference wins; otherwise a literal attribute string is used,
                // and if the attribute is missing the value becomes "".
                header = getResourceId(R.styleable.ShellFullScreenLoading_header, 0)
                    .takeIf { it != 0 }?.let {
                        context.getString(it)
                    } ?: getString(R.styleable.ShellFullScreenLoading_header) ?: ""

                body = getResourceId(R.styleable.ShellFullScreenLoading_body, 0)
                    .takeIf { it != 0 }?.let {
                        context.getString(it)
                    } ?: getString(R.styleable.ShellFullScreenLoading_body) ?: ""

                // Without the attribute the loop flag becomes false, even though the property
                // itself starts as true.
                animationLoop = getBoolean(R.styleable.ShellFullScreenLoading_animationLoop, false)
                animationLoopStartFrame = getInteger(
                    R.styleable.ShellFullScreenLoading_animationLoopStartFrame, 0
                )
                // Assigned last, so this is the first applyAnimation call that acts. It then sees
                // the loop flag and start frame already read above.
                animationResId = getResourceId(
                    R.styleable.ShellFullScreenLoading_animationResId, 0
                )
            } finally {
                // Recycled in finally, so the TypedArray is released even if reading an attribute
                // throws.
                recycle()
            }
        }
    }
}
