/*
 * Immutable list-item model. Its constructor fixes the start icon to ic_check_light and the body
 * colour to VERY_DARK_GREY and leaves both trailing fields null, so only the body text differs
 * between instances. equals, hashCode and toString cover all five fields.
 */
package unnamed;

import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.shell.sitibv.motorist.america.R;

public final class ShellListAccordionMiniListItemViewModel {
    public final String bodyText;
    public final ShellTextView.TextViewColor bodyTextColor;
    public final Integer startIcon;
    public final ShellTextView.TextViewColor trailingTextViewColor;
    public final String trailingText;

    public ShellListAccordionMiniListItemViewModel(String bodyText) {
        // Icon and colour are set here, not passed in, so changing them means changing this
        // constructor.
        Integer num = R.drawable.ic_check_light;
        ShellTextView.TextViewColor textViewColor = ShellTextView.TextViewColor.VERY_DARK_GREY;
        Preconditions3.h(bodyText, "bodyText");
        Preconditions3.h(textViewColor, "bodyTextColor");
        this.startIcon = num;
        this.bodyText = bodyText;
        this.bodyTextColor = textViewColor;
        this.trailingText = null;
        this.trailingTextViewColor = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShellListAccordionMiniListItemViewModel)) {
            return false;
        }
        ShellListAccordionMiniListItemViewModel accordionMiniListItemViewModel = (ShellListAccordionMiniListItemViewModel) obj;
        // The two colours compare by identity, and the other three fields go through
        // Preconditions3.c.
        return Preconditions3.c(this.startIcon, accordionMiniListItemViewModel.startIcon) && Preconditions3.c(this.bodyText, accordionMiniListItemViewModel.bodyText) && this.bodyTextColor == accordionMiniListItemViewModel.bodyTextColor && Preconditions3.c(this.trailingText, accordionMiniListItemViewModel.trailingText) && this.trailingTextViewColor == accordionMiniListItemViewModel.trailingTextViewColor;
    }

    @Override
    public final int hashCode() {
        Integer num = this.startIcon;
        // Fields are folded in the order startIcon, bodyText, bodyTextColor, trailingText,
        // trailingTextViewColor, and a null field adds 0, matching the fields that equals
        // compares.
        int hashCode = HashListHelper.combineHash(this.bodyTextColor, HashCodeHelper.mix((num == null ? 0 : num.hashCode()) * 31, 31, this.bodyText), 31);
        String str = this.trailingText;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        ShellTextView.TextViewColor textViewColor = this.trailingTextViewColor;
        return hashCode2 + (textViewColor != null ? textViewColor.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists the fields in the same order that hashCode folds them.
        return "ShellListAccordionMiniListItemViewModel(startIcon=" + this.startIcon + ", bodyText=" + this.bodyText + ", bodyTextColor=" + this.bodyTextColor + ", trailingText=" + this.trailingText + ", trailingTextViewColor=" + this.trailingTextViewColor + ')';
    }
}
