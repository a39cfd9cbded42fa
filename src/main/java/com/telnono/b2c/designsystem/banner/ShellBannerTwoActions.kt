/*
 * Shows a banner with a title and two buttons, loaded from a generated view binding that the
 * constructor attaches to this frame. Each text or type property pushes its new value into the
 * matching bound view as soon as it is set. The constructor reads the styled attributes by index,
 * preferring a string resource over a literal string for each text. slideOutAndHide runs the
 * slide_up animation and then hides the inner layout.
 */
package com.telnono.b2c.designsystem.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.telnono.b2c.designsystem.button.ShellPrimaryButton
import com.shell.sitibv.motorist.america.R
import kotlin.properties.Delegates
import unnamed.CardStyleable
import unnamed.LayoutShellBannerTwoActionsBinding

class ShellBannerTwoActions : FrameLayout {
    /**
     * Inflated without attaching to this view, so the constructor must add binding.root itself.
     * Property initializers run before the constructor body, so the binding exists by the time any
     * setter below uses it.
     */
    private val binding = LayoutShellBannerTwoActionsBinding.inflate(LayoutInflater.from(context), this, false)

    /**
     * The [binding] title text.
     */
    var bannerTitleText: String by Delegates.observable("") { _, _, new ->
        binding.layoutShellBannerTwoActionsTitle.text = new
    }

    /**
     * The [binding] primary button text.
     */
    var primaryButtonText: String by Delegates.observable("") { _, _, new ->
        binding.layoutShellBannerTwoActionsPrimaryButton.text = new
    }

    /**
     * The [binding] primary button type.
     */
    var primaryButtonType: ShellPrimaryButton.ButtonType by Delegates.observable(ShellPrimaryButton.ButtonType.YELLOW) { _, _, new ->
        binding.layoutShellBannerTwoActionsPrimaryButton.type = new
    }

    /**
     * Unlike the primary button, the secondary button has no type property here.
     */
    var secondaryButtonText: String by Delegates.observable("") { _, _, new ->
        binding.layoutShellBannerTwoActionsSecondaryButton.text = new
    }

    /**
     * Set the view properties if present in xml
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        addView(binding.root)
        setBackgroundResource(R.color.white)
        context.theme.obtainStyledAttributes(
            attrs,
            CardStyleable.ShellBannerTwoActions,
            0,
            0
        ).apply {
            try {
                // Index 0 may hold a reference or a literal. For example, a reference to a string
                // resource gives a non-zero id that is resolved through the context, while a plain
                // literal gives id 0 and falls back to getString. A missing value becomes an empty
                // string.
                val titleRes = getResourceId(0, 0)
                bannerTitleText = if (titleRes != 0) {
                    context.getString(titleRes)
                } else {
                    getString(0) ?: ""
                }

                val primaryButtonRes = getResourceId(2, 0)
                primaryButtonText = if (primaryButtonRes != 0) {
                    context.getString(primaryButtonRes)
                } else {
                    getString(2) ?: ""
                }

                val secondaryButtonRes = getResourceId(3, 0)
                secondaryButtonText = if (secondaryButtonRes != 0) {
                    context.getString(secondaryButtonRes)
                } else {
                    getString(3) ?: ""
                }

                // Elevation is 8 when attribute 1 is absent.
                elevation = getFloat(1, 8f)
            } finally {
                // Recycle sits in finally so the TypedArray is returned even if a getter throws.
                recycle()
            }
        }
    }

    /**
     * The primary listener is not kept, so this is always null.
     */
    fun getPrimaryActionClickListener(): View.OnClickListener? = null

    /**
     * Set the onClick listener for [binding] primary button.
     */
    fun setPrimaryActionClickListener(
        listener: View.OnClickListener?
    ) {
        binding.layoutShellBannerTwoActionsPrimaryButton.setSingleClickListener(listener)
    }

    /**
     * The secondary listener is not kept, so this is always null.
     */
    fun getSecondaryActionClickListener(): View.OnClickListener? = null

    /**
     * Set the onClick listener for [binding] secondary button.
     */
    fun setSecondaryActionClickListener(
        listener: View.OnClickListener?
    ) {
        binding.layoutShellBannerTwoActionsSecondaryButton.setSingleClickListener(listener)
    }

    /**
     * Slide out the banner view
     */
    fun slideOutAndHide() {
        val animation = AnimationUtils.loadAnimation(context, R.anim.slide_up)
        this.startAnimation(animation)

        // On end, the listener sets the inner bound layout to GONE, which takes it out of layout.
        // This frame view and its white background keep their own visibility.
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.layoutShellBannerTwoActions.visibility = GONE
            }
            override fun onAnimationRepeat(animation: Animation) {}
        })

        this.startAnimation(animation)
    }
}
