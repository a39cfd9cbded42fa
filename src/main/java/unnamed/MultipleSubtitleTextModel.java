/*
 * Immutable, serializable value holding a subtitle and a caption, each with its own text color,
 * and compared field by field. The primary constructor rejects nulls and stores the four values.
 * The mask constructor picks default colors and then delegates to it, so both paths end with the
 * same null checks.
 */
package unnamed;

import com.telnono.b2c.designsystem.textview.ShellTextView;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class MultipleSubtitleTextModel implements Serializable {
    public final String subtitle;
    public final String caption;
    public final ShellTextView.TextViewColor subtitleColor;
    public final ShellTextView.TextViewColor captionColor;

    public MultipleSubtitleTextModel(
            String subtitle,
            String caption,
            ShellTextView.TextViewColor subtitleColor,
            ShellTextView.TextViewColor captionColor
    ) {
        super();
        // checkNotNullParameter throws on a null argument and names the parameter, so all four
        // fields are non-null afterwards; hashCode relies on this when it calls hashCode on them
        // directly.
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(caption, "caption");
        Intrinsics.checkNotNullParameter(subtitleColor, "subtitleColor");
        Intrinsics.checkNotNullParameter(captionColor, "captionColor");
        this.subtitle = subtitle;
        this.caption = caption;
        this.subtitleColor = subtitleColor;
        this.captionColor = captionColor;
    }

    // The subtitle color is always VERY_DARK_GREY; bit 8 of the mask makes the caption color VERY_DARK_GREY too.
    public MultipleSubtitleTextModel(
            String subtitle,
            String caption,
            ShellTextView.TextViewColor captionColor,
            int defaultsMask
    ) {
        // Example: a mask of 8 or 12 discards captionColor, while 0 or 7 keeps it; a null
        // captionColor is therefore accepted only when the 8 bit is set.
        this(subtitle, caption, ShellTextView.TextViewColor.VERY_DARK_GREY,
                (defaultsMask & 8) != 0 ? ShellTextView.TextViewColor.VERY_DARK_GREY : captionColor);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MultipleSubtitleTextModel)) {
            return false;
        } else {
            MultipleSubtitleTextModel that = (MultipleSubtitleTextModel)other;
            // Strings are compared by value with null-safe equality, while the two colors are
            // compared by reference with ==.
            if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.caption, that.caption)) {
                return false;
            } else if (this.subtitleColor != that.subtitleColor) {
                return false;
            } else {
                return this.captionColor == that.captionColor;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash starts from the subtitle, then folds in the caption and the subtitle color, and
        // ends by adding the caption color's hash, so it uses the same four fields that equals
        // compares.
        int result = this.subtitle.hashCode();
        result = HashCodeHelper.mix(result * 31, 31, this.caption);
        result = DataClassHelpers.combineHash(this.subtitleColor, result, 31);
        return this.captionColor.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists all four fields in declaration order.
        return "MultipleSubtitleTextModel(subtitle=" + this.subtitle + ", caption=" + this.caption + ", subtitleColor=" + this.subtitleColor + ", captionColor=" + this.captionColor + ")";
    }
}
