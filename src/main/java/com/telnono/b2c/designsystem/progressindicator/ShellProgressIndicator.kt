package com.telnono.b2c.designsystem.progressindicator

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The design system's continuous progress indicator (declared nowhere; written from the modular
 * tracker's calls and ProgressAnimationEndListener's): a horizontal progress bar with an
 * animation end listener.
 */
class ShellProgressIndicator(context: Context, attrs: AttributeSet?) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    private var onAnimationEndListener: (() -> Unit)? = null

    fun getOnAnimationEndListener(): (() -> Unit)? = onAnimationEndListener

    fun setOnAnimationEndListener(listener: (() -> Unit)?) {
        onAnimationEndListener = listener
    }
}
