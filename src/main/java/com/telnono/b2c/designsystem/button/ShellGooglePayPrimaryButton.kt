/*
 * Wraps a Google Pay button layout and loads a white loading animation into its Lottie view.
 * Enabled state is forwarded to the inner button. Clicks go through a single-click wrapper and are
 * then dropped while clickBlocked is true.
 */
package com.telnono.b2c.designsystem.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.shell.sitibv.motorist.america.R
import unnamed.LayoutShellPrimaryButtomGoogleBinding
import unnamed.ViewExtensions

class ShellGooglePayPrimaryButton : FrameLayout {
    val binding: LayoutShellPrimaryButtomGoogleBinding

    /**
     * Checked on each click, so changing it takes effect without registering the listener again.
     */
    var clickBlocked: Boolean = false

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.googlePayButton.root.isEnabled = enabled
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(
        context,
        attrs,
        DEFAULT_VALUE
    ) {
        binding = LayoutShellPrimaryButtomGoogleBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)

        binding.shellGoogleButtonLottieAnimation.setAnimation(R.raw.loading_action_white)
    }

    fun setSingleClickListener(listener: View.OnClickListener?) {
        // Each call sets a new wrapper on the inner button, and a null listener still installs one
        // that does nothing.
        ViewExtensions.onSingleClick(binding.googlePayButton.root) {
            if (!clickBlocked) {
                listener?.onClick(it)
            }
        }
    }

    fun setSingleClickListener(listener: ((View) -> Unit)?) {
        // Adapts a Kotlin lambda into a View.OnClickListener so both overloads share the same
        // blocking logic.
        setSingleClickListener(listener?.let { View.OnClickListener(it) })
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
