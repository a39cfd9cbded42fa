/*
 * Pairs a text color with a text style for accordion list text. The color is always
 * VERY_DARK_GREY, and the style is either the one given or BODY1 by default.
 */
package unnamed;

import com.telnono.b2c.designsystem.textview.ShellTextView;
import kotlin.jvm.internal.Intrinsics;

public final class ShellListAccordionTextConfigurationViewModel {
    public final ShellTextView.TextViewColor textColor;
    public final ShellTextView.TextViewStyle textStyle;

    public ShellListAccordionTextConfigurationViewModel() {
        // Mask 3 includes bit 2, so the no-argument form always gets BODY1.
        this(null, 3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShellListAccordionTextConfigurationViewModel)) {
            return false;
        }
        ShellListAccordionTextConfigurationViewModel textStyle = (ShellListAccordionTextConfigurationViewModel) obj;
        return this.textColor == textStyle.textColor && this.textStyle == textStyle.textStyle;
    }

    @Override
    public final int hashCode() {
        // Computed as style hash plus 31 times color hash; both fields are checked non-null at
        // construction, so neither can be null here.
        return this.textStyle.hashCode() + (this.textColor.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ShellListAccordionTextConfigurationViewModel(textColor=" + this.textColor + ", textStyle=" + this.textStyle + ")";
    }

    public ShellListAccordionTextConfigurationViewModel(ShellTextView.TextViewStyle textViewStyle, int mask) {
        // The color is fixed whatever the arguments are. Mask bit 2 swaps the given style for
        // BODY1, and no other bit is read. A null style without bit 2 fails the not-null check.
        ShellTextView.TextViewColor textViewColor = ShellTextView.TextViewColor.VERY_DARK_GREY;
        if ((mask & 2) != 0) {
            textViewStyle = ShellTextView.TextViewStyle.BODY1;
        }
        Intrinsics.checkNotNullParameter(textViewColor, "textColor");
        Intrinsics.checkNotNullParameter(textViewStyle, "textStyle");
        this.textColor = textViewColor;
        this.textStyle = textViewStyle;
    }
}
