/*
 * Shows text in a fixed set of typography styles and colours, can show HTML with tappable links,
 * and can cover its text with an animated gradient as a loading shimmer. Style and colour come
 * from XML attributes as enum ordinals and pass through the textStyle and textColor setters.
 * onMeasure sizes the view, with a fallback size, and rebuilds the gradient to match; onDraw
 * paints the text and then a rounded rectangle with gradientPaint over it. startShimmer makes the
 * text transparent and shows the overlay at full alpha, while stopShimmer fades the overlay out
 * and restores lastTextColor.
 */
package com.telnono.b2c.designsystem.textview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.text.Html
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import com.shell.sitibv.motorist.america.R
import java.util.Locale
import unnamed.CardStyleable
import unnamed.FadeUpdateListener
import unnamed.SchemeLinkMovementMethod
import unnamed.ShimmerUpdateListener

/**
 *  TextView with custom typography styles and colors, a shimmering gradient, and links in HTML
 * */


class ShellTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(
    context,
    attrs,
    0
) {
    companion object {
        /**
         * Fallback size in pixels, used for the overlay before the first measure and whenever
         * measuring yields 0.
         */
        private const val DEFAULT_WIDTH = 250
        private const val DEFAULT_HEIGHT = 22
    }

    /**
     * Colour restored by stopShimmer; the textColor setter never stores TRANSPARENT here, so
     * hiding the text for a shimmer does not lose the real colour.
     */
    private var lastTextColor: TextViewColor = TextViewColor.VERY_DARK_GREY
    /**
     * SRC_ATOP composites the gradient only where pixels are already drawn beneath it, and alpha 0
     * keeps it invisible until startShimmer.
     */
    internal val gradientPaint: Paint
    private val shimmerAnimator: ValueAnimator
    private var fadeAnimator: ValueAnimator? = null
    internal val matrix = Matrix()
    /**
     * Area the overlay covers, reset to the measured size in onMeasure.
     */
    private val bounds = RectF(0f, 0f, DEFAULT_WIDTH.toFloat(), DEFAULT_HEIGHT.toFloat())
    internal var gradient: LinearGradient? = null
    internal var colorAnimator: ObjectAnimator? = null
    public var textStyle: TextViewStyle = TextViewStyle.BODY1
        set(value) {
            field = value
            setTextAppearance(value.resId)
            // The underline flag is added for LINK and removed when another style is set later.
            if (value == TextViewStyle.LINK) paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            else paintFlags = paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            // Reads the line spacing multiplier from the style itself, defaulting to 1.0 when the
            // style sets none, and applies it with no extra spacing; the TypedArray has to be
            // recycled after the read.
            val exposedLineSpacingArray = context.obtainStyledAttributes(
                value.resId, intArrayOf(android.R.attr.lineSpacingMultiplier)
            )
            val forceLineSpacing = exposedLineSpacingArray.getFloat(0, 1.0f)
            setLineSpacing(0f, forceLineSpacing)
            exposedLineSpacingArray.recycle()
        }
    public var textColor: TextViewColor = TextViewColor.VERY_DARK_GREY
        /**
         * A plain setter would compile to setTextColor(TextViewColor), the same JVM signature as
         * the function below, so the setter is renamed.
         */
        @JvmName("assignTextColor") set(value) {
            field = value
            setTextColor(context.getColor(value.colorId))
            if (value != TextViewColor.TRANSPARENT) {
                lastTextColor = value
            }
        }
    public var locale: Locale = Locale.getDefault()

    // Callers set the colour through this setter call as well as through the property.
    fun setTextColor(color: TextViewColor) {
        textColor = color
    }

    init {
        val typedArray: TypedArray =
            context.theme.obtainStyledAttributes(attrs, CardStyleable.ShellTextView, 0, 0)
        // An attribute value outside the enum's ordinals throws ArrayIndexOutOfBoundsException.
        textStyle = TextViewStyle.values()[typedArray.getInteger(
            3, TextViewStyle.BODY1.ordinal
        )]
        textColor = TextViewColor.values()[typedArray.getInteger(
            0, 0
        )]
        // Set directly as well because the setter skips TRANSPARENT, so an XML colour of
        // TRANSPARENT is stored here too.
        lastTextColor = TextViewColor.values()[typedArray.getInteger(
            0, 0
        )]
        typedArray.getInt(2, DEFAULT_WIDTH)
        typedArray.getInt(1, DEFAULT_HEIGHT)
        typedArray.recycle()
        gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
            style = Paint.Style.FILL_AND_STROKE
        }
        // Before the first measure both sizes are 0, which gives a zero-length gradient; onMeasure
        // replaces it.
        updateGradient(measuredWidth, measuredHeight)

        // Runs from 0 to 2 over 2 seconds and restarts forever until cancelled in stopShimmer or
        // onDetachedFromWindow.
        val animator = ValueAnimator.ofFloat(0f, 2f).apply {
            duration = 2000
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener(ShimmerUpdateListener(this@ShellTextView))
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
        }
        shimmerAnimator = animator
        gradientPaint.alpha = 0
    }

    fun animateTextColor(startColor: TextViewColor, endColor: TextViewColor) {
        colorAnimator?.cancel()
        // The "textColor" property name makes the animator call TextView.setTextColor(int) by
        // reflection, so the enum field and lastTextColor stay untouched while it runs; the
        // keyframes go start, end, start, so each one-second cycle ends on the start colour.
        val colorAnimation = ObjectAnimator.ofArgb(
            this,
            "textColor",
            resources.getColor(startColor.colorId, null),
            resources.getColor(endColor.colorId, null),
            resources.getColor(startColor.colorId, null)
        ).apply {
            duration = 1000
            repeatCount = ObjectAnimator.INFINITE
            interpolator = DecelerateInterpolator(0.75f)
            // With infinite repeats the animation only ends through cancel, which calls both
            // callbacks; each one puts the enum colour back to startColor.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    this@ShellTextView.textColor = startColor
                }

                override fun onAnimationEnd(animation: Animator) {
                    this@ShellTextView.textColor = startColor
                }
            })
        }
        colorAnimator = colorAnimation
        colorAnimation.start()
    }

    private fun updateGradient(width: Int, height: Int) {
        val transparent = context.getColor(R.color.transparent)
        val palegrey = context.getColor(R.color.paleGrey)
        // Horizontal gradient from pale grey at x 0 to transparent at x width, mirrored beyond
        // that; for width 200, x 300 is halfway back toward grey.
        gradient =
            LinearGradient(
                /* x0 = */ 0f,
                /* y0 = */ height.toFloat(),
                /* x1 = */ width.toFloat(),
                /* y1 = */ height.toFloat(),
                /* p4 = */
                intArrayOf(
                    palegrey, transparent
                ),
                /* p5 = */ null,
                /* p6 = */
                Shader.TileMode.MIRROR
            )
        gradientPaint.shader = gradient
    }

    /**
     *@param s - String in Html format
     *@param stripUnderlines - passed to the link movement method
     *@param setLinkTextColorVeryDarkGrey - Should the link text color be set to very dark grey (false = textColor = AirBlue)
     *@param schema - link scheme passed to the link movement method (default shell-app://)
     *@param dealPageClickAction - click action passed to the link movement method
     * */
    fun setHtmlText(
        s: String,
        stripUnderlines: Boolean = false,
        setLinkTextColorVeryDarkGrey: Boolean = false,
        schema: String = "shell-app://",
        dealPageClickAction: ((String) -> Unit)? = null
    ) {
        movementMethod = SchemeLinkMovementMethod(stripUnderlines, schema, dealPageClickAction)
        text = Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY)
        // A transparent highlight removes the background tint a tapped link would otherwise get.
        highlightColor = context.getColor(R.color.transparent)
        if (setLinkTextColorVeryDarkGrey)
            setLinkTextColor(context.getColor(R.color.veryDarkGrey))
        else
            setLinkTextColor(context.getColor(R.color.airBlue))
    }

    /**
     * An Html text with the default link scheme that keeps the link colour its caller set; a tap on a
     * link runs [onSpannedClick] (written from FuelRewardsRegisterActivity's calls).
     */
    fun setHtmlTextWithDefaults(s: String, stripUnderlines: Boolean = false, onSpannedClick: (() -> Unit)? = null) {
        // The no-argument callback is wrapped so it ignores the link string, and a null callback
        // stays null; the link colour is left unchanged.
        movementMethod = SchemeLinkMovementMethod(stripUnderlines, "shell-app://", onSpannedClick?.let { click -> { _: String -> click() } })
        text = Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY)
        highlightColor = context.getColor(R.color.transparent)
    }

    fun startShimmer() {
        // Hides the text so only the overlay shows; lastTextColor keeps the colour to restore.
        textColor = TextViewColor.TRANSPARENT
        // Stops a running fade-out so it cannot lower the alpha set on the next line.
        fadeAnimator?.cancel()
        gradientPaint.alpha = 255
        shimmerAnimator.start()
    }

    fun stopShimmer() {
        // Acts only while the overlay is fully opaque; because init sets alpha to 0, a call before
        // startShimmer does nothing.
        if (gradientPaint.alpha == 255) {
            val fadeOutAlphaAnimator = ValueAnimator.ofInt(255, 0).apply {
                addUpdateListener(FadeUpdateListener(this@ShellTextView))
            }
            fadeOutAlphaAnimator.start()
            fadeAnimator = fadeOutAlphaAnimator
            textColor = lastTextColor
            shimmerAnimator.cancel()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        shimmerAnimator.cancel()
        colorAnimator?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Drawn after the text with 4 px corner radii, so the overlay lies on top of the text.
        canvas.drawRoundRect(bounds, 4.0f, 4.0f, gradientPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // A zero measurement falls back to the default size; for example, 0 by 0 becomes 250 by
        // 22.
        val width = if (this.measuredWidth == 0) DEFAULT_WIDTH else this.measuredWidth
        val height = if (this.measuredHeight == 0) DEFAULT_HEIGHT else this.measuredHeight
        setMeasuredDimension(width, height)
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        // Rebuilt on every measure so the gradient spans the current width.
        updateGradient(width, height)

    }

    /**
     * Order matters here because the XML colour attribute picks an entry by its ordinal.
     */
    public enum class TextViewColor constructor(@ColorRes val colorId: Int) {
        VERY_DARK_GREY(R.color.veryDarkGrey),
        DARK_GREY(R.color.darkGrey),
        WHITE(R.color.white),
        RED(R.color.red),
        GREEN(R.color.darkGreen),
        LIGHT_GREY(R.color.lightGrey),
        MID_GREY(R.color.midGrey),
        PALE_GREY(R.color.paleGrey),
        TRANSPARENT_50_VERY_DARK_GREY(R.color.transparentVeryDarkGrey50),
        TRANSPARENT_50_DARK_GREY(R.color.transparentDarkGrey50),
        AIRMILES_BLUE(R.color.airMilesBlue),
        AIRMILES_GOLD(R.color.airMilesGold),
        AIRMILES_BLACK(R.color.airMilesBlack),
        LIGHT_GREEN(R.color.lightGreen),
        DARK_BLUE(R.color.darkBlue),
        WHITE_TEXT_BUTTON(R.color.whiteTextButton),
        VERY_DARK_GREY_TEXT_BUTTON(R.color.veryDarkGreyTextButton),
        DARK_GREY_TEXT_BUTTON(R.color.darkGreyTextButton),
        DARK_BLUE_ACTION_BUTTON(R.color.darkBlueActionButton),
        TRANSPARENT(R.color.transparent),
        ORANGE(R.color.orange),
        NEGATIVE_RED(R.color.negativeRed),
        POSITIVE_GREEN(R.color.positiveGreen),
        WARNING_ORANGE(R.color.warningOrange),
        INFORMATION_BLUE(R.color.informationBlue),
        NEUTRAL_GREY(R.color.neutralGrey),
    }

    /**
     * Order matters here because the XML style attribute picks an entry by its ordinal, with BODY1
     * as the default.
     */
    public enum class TextViewStyle(@StyleRes val resId: Int){
        HEADING4(R.style.ShellTextHeading4),
        HEADING5(R.style.ShellTextHeading5),
        HEADING6(R.style.ShellTextHeading6),
        HEADING7(R.style.ShellTextHeading7),
        SUBTITLE1(R.style.ShellTextSubtitle1),
        SUBTITLE2(R.style.ShellTextSubtitle2),
        HUGEBODY1(R.style.ShellTextHugeBody1),
        HUGEBODY2(R.style.ShellTextHugeBody2),
        BODY1(R.style.ShellTextBody1),
        BODY1_BOLD(R.style.ShellTextBody1Bold),
        BODY2(R.style.ShellTextBody2),
        BUTTON(R.style.ShellTextButton),
        CAPTION(R.style.ShellTextCaption),
        OVERLINE(R.style.ShellTextOverline),
        LINK(R.style.ShellTextLink),
        AIRMILESCAPTION(R.style.AirmilesCaption),
        AIRMILESBODY1(R.style.AirmilesBody1),
        AIRMILESPOINTS(R.style.AirmilesPoints),
        TEXT_WITH_LINK(R.style.ShellTextWithLink),
        CAPTION_BOLD(R.style.ShellTextCaptionBold),
        BODY2_BOLD(R.style.ShellTextBody2Bold)
    }
}
