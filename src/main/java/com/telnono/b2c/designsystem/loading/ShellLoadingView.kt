package com.telnono.b2c.designsystem.loading

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.shell.sitibv.motorist.america.R

/**
 * The design system's loading indicator as the screens' layouts place it (declared nowhere in the
 * sources; written from those layouts): the looping loading animation, centred. The screens show
 * and hide it (or its container); it has no other members.
 */
class ShellLoadingView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        addView(LottieAnimationView(context).apply {
            setAnimation(R.raw.loading_action_dark)
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
}
