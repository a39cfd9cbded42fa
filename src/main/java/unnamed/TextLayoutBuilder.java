/*
 * Mutable configuration for a StaticLayout. The constructor fills defaults: the full text range,
 * normal alignment, unlimited lines, no extra spacing, normal hyphenation and padding on. Callers
 * change the public fields and then call build, which copies them into a StaticLayout.Builder.
 * build also writes a clamped end and, for single-line RTL text, a changed alignment back into the
 * fields, so those changes carry over to later builds.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * Builder for {@link StaticLayout}.
 */
public final class TextLayoutBuilder {
    public boolean isRtl;
    public CharSequence text;
    public final TextPaint paint;
    public final int width;
    public int end;
    public Layout.Alignment alignment;
    public int maxLines;
    public float spacingAdd;
    public float spacingMult;
    public int hyphenationFrequency;
    public boolean includePad;
    public TextUtils.TruncateAt ellipsize;

    public TextLayoutBuilder(CharSequence text, TextPaint paint, int width) {
        this.text = text;
        this.paint = paint;
        this.width = width;
        // The constructor reads text.length(), so a null text here throws at once; build's null
        // check covers text that is set to null later through the public field.
        end = text.length();
        alignment = Layout.Alignment.ALIGN_NORMAL;
        maxLines = Integer.MAX_VALUE;
        spacingAdd = 0.0F;
        spacingMult = 1.0F;
        hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NORMAL;
        includePad = true;
        ellipsize = null;
    }

    /**
     * @return The {@link StaticLayout} built with the current parameters.
     */
    public final StaticLayout build() throws LayoutBuildException {
        if (text == null) {
            text = "";
        }
        // A negative width is clamped to 0 before it is used for ellipsizing and layout.
        int fixedWidth = Math.max(0, width);
        CharSequence workingText = text;
        int maxLines = this.maxLines;
        TextPaint paint = this.paint;
        // With exactly one line, the text is shortened beforehand with TextUtils.ellipsize to fit
        // fixedWidth.
        if (maxLines == 1) {
            workingText = TextUtils.ellipsize(workingText, paint, fixedWidth, this.ellipsize);
        }
        // The end is clamped to the possibly shortened text and stored back. For example, 20
        // characters ellipsized to 12 leave end at 12 for every later build.
        int end = this.end = Math.min(workingText.length(), this.end);
        if (isRtl && this.maxLines == 1) {
            // This alignment change is stored in the field and is not undone if isRtl or maxLines
            // change later.
            alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(workingText, 0, end, paint, fixedWidth);
        builder.setAlignment(alignment);
        builder.setIncludePad(includePad);
        builder.setTextDirection(isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
        TextUtils.TruncateAt ellipsize = this.ellipsize;
        if (ellipsize != null) {
            builder.setEllipsize(ellipsize);
        }
        builder.setMaxLines(this.maxLines);
        float spacingAdd = this.spacingAdd;
        // Line spacing is set only when it differs from the defaults of 0 added and a 1.0
        // multiplier.
        if (spacingAdd != 0.0F || spacingMult != 1.0F) {
            builder.setLineSpacing(spacingAdd, spacingMult);
        }
        // Hyphenation frequency is applied only to layouts that allow more than one line.
        if (this.maxLines > 1) {
            builder.setHyphenationFrequency(this.hyphenationFrequency);
        }
        return builder.build();
    }

    /**
     * Exception declared by {@link TextLayoutBuilder#build()}.
     */
    public static final class LayoutBuildException extends Exception {}
}
