package unnamed;

import com.telnono.b2c.designsystem.textview.ShellTextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * A text with the colour and style it is shown in (very dark grey BODY1 unless given).
 */
public final class TextContent {
    public final String text;
    public final ShellTextView.TextViewColor color;
    public final ShellTextView.TextViewStyle style;

    public TextContent(String text, ShellTextView.TextViewColor color, ShellTextView.TextViewStyle style) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(style, "style");
        this.text = text;
        this.color = color;
        this.style = style;
    }

    /**
     * Bit 2 of the mask takes the default colour, bit 4 the default style.
     */
    public TextContent(String text, int mask, ShellTextView.TextViewStyle style) {
        this(text, ShellTextView.TextViewColor.VERY_DARK_GREY, (mask & 4) != 0 ? ShellTextView.TextViewStyle.BODY1 : style);
    }

    /** Shows this text on the view, in its colour and style. */
    public final void applyTo(ShellTextView view) {
        view.setText(this.text);
        view.setTextColor(this.color);
        view.setTextStyle(this.style);
    }

    /** The style under the name the report-issue screens read. */
    public final ShellTextView.TextViewStyle getTextStyle() {
        return this.style;
    }

    /** The colour under the name the report-issue screens read. */
    public final ShellTextView.TextViewColor getTextColor() {
        return this.color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextContent)) {
            return false;
        }
        TextContent other = (TextContent) obj;
        return Intrinsics.areEqual(this.text, other.text) && this.color == other.color && this.style == other.style;
    }

    @Override
    public final int hashCode() {
        return this.style.hashCode() + ((this.color.hashCode() + (this.text.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "TextContent(text=" + this.text + ", color=" + this.color + ", style=" + this.style + ")";
    }
}
